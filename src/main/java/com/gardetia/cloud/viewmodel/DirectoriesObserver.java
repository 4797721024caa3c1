/*
 * Publishes the string list returned for DeviceViewModel.bindSamba to directoriesLive when it is
 * non-null.
 */
package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class DirectoriesObserver extends BaseViewModel.FilterObserver<BaseObjectBean<List<String>>> {
    final DeviceViewModel viewModel;

    DirectoriesObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        // This constructor form hands the caller's NetFinishBean and flag to FilterObserver,
        // qualified by the view model because FilterObserver is an inner class of BaseViewModel.
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<String>> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.directoriesLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

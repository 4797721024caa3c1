/*
 * Receives the list requested by DeviceViewModel.loadVirtualList and publishes a non-null result
 * to virtualListLive. An empty list is still published. Errors go only to the base observer and
 * leave the list unchanged.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.VirtualBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class VirtualListObserver extends BaseViewModel.FilterObserver<BaseObjectBean<List<VirtualBean>>> {
    final DeviceViewModel viewModel;

    VirtualListObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<VirtualBean>> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.virtualListLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

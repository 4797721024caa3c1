/*
 * Reports a request's outcome as a boolean: after the base observer handles an emitted response it
 * sets the view model's status to true, and after the base handles an error it sets it to false.
 */
package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class BooleanStatusObserver extends BaseViewModel.FilterObserver<BaseObjectBean> {
    final FileViewModel viewModel;

    BooleanStatusObserver(FileViewModel viewModel) {
        // FilterObserver is an inner class of BaseViewModel, so its constructor needs the view
        // model as the enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean baseObjectBean) {
        super.onNext(baseObjectBean);
        viewModel.statusLiveData.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.statusLiveData.setValue(false);
    }
}

/*
 * Sets operationDoneLive to true when the response from DeviceViewModel.checkPayment has a
 * non-null result. The content of the result is ignored. A null result or an error does not set
 * the flag, and false is never published here.
 */
package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class OperationDoneObserver extends BaseViewModel.FilterObserver<BaseObjectBean<Object>> {
    final DeviceViewModel viewModel;

    OperationDoneObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<Object> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.operationDoneLive.setValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

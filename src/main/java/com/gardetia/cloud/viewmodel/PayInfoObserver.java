/*
 * Receives the payment information requested by DeviceViewModel.loadPayInfo and publishes a
 * non-null result to payInfoLive. A null result or an error leaves the previous value in place for
 * observers.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class PayInfoObserver extends BaseViewModel.FilterObserver<BaseObjectBean<PayInfoBean>> {
    final DeviceViewModel viewModel;

    PayInfoObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PayInfoBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.payInfoLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

/*
 * Publishes payment status to payStatusLive. It is used by loadPayStatus, including the call that
 * OrderObserver makes after creating an order. A null result or an error leaves the last status in
 * place.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class PayStatusObserver extends BaseViewModel.FilterObserver<BaseObjectBean<PayInfoBean>> {
    final DeviceViewModel viewModel;

    PayStatusObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PayInfoBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.payStatusLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

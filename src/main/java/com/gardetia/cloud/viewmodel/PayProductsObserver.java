/*
 * Publishes the product list from DeviceViewModel.loadPayProducts to payProductsLive when the
 * result is non-null. The list is passed on as it is, so an empty list is still published. Errors
 * change nothing.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class PayProductsObserver extends BaseViewModel.FilterObserver<BaseObjectBean<List<PayProductsBean>>> {
    final DeviceViewModel viewModel;

    PayProductsObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<PayProductsBean>> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.payProductsLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

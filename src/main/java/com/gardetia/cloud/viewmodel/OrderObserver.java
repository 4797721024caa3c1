/*
 * Second step of DeviceViewModel.queryOrder. When the created order comes back non-null, it calls
 * loadPayStatus with the order's uuidFromClient and the id given at construction, so the payment
 * status ends up in payStatusLive.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.OrderNewBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class OrderObserver extends BaseViewModel.FilterObserver<BaseObjectBean<OrderNewBean>> {
    /**
     * The same id that queryOrder passed to createOrder and to its NetFinishBean.
     */
    final int id;
    final DeviceViewModel viewModel;

    OrderObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip, int id) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void onNext(BaseObjectBean<OrderNewBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.loadPayStatus(t.getResult().getUuidFromClient(), id);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

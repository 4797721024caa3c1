/*
 * Receives the link status requested by DeviceViewModel.loadLinkStatus and publishes a non-null
 * result to linkStatusLive. A null result or an error leaves the previous status in place.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class LinkStatusObserver extends BaseViewModel.FilterObserver<BaseObjectBean<LinkStatusBean>> {
    final DeviceViewModel viewModel;

    LinkStatusObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<LinkStatusBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.linkStatusLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

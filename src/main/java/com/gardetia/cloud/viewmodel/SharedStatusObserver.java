/*
 * Publishes the shared status from DeviceViewModel.loadSharedStatus. A null result is also
 * published to sharedStatusLive, which clears the previous value.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class SharedStatusObserver extends BaseViewModel.FilterObserver<BaseObjectBean<DeviceSharedStatusWrapper>> {
    final DeviceViewModel viewModel;

    SharedStatusObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceSharedStatusWrapper> t) {
        super.onNext(t);
        viewModel.sharedStatusLive.setValue(t.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

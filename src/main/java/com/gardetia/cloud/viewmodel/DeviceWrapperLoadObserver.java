/*
 * Receives the result of DeviceViewModel.loadDeviceWrapper and passes a non-null device list to
 * setSecondaryDeviceWrapper, which stores it and publishes it to secondaryDeviceLive. A null
 * result or an error leaves the secondary list as it was.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceWrapperLoadObserver extends BaseViewModel.FilterObserver<BaseObjectBean<DeviceWrapper>> {
    final DeviceViewModel viewModel;

    DeviceWrapperLoadObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceWrapper> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.setSecondaryDeviceWrapper(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

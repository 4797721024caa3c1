/*
 * Forwards neighbor devices from DeviceViewModel.loadNeighborDevices to setNeighborDevices. It
 * returns without touching the view model when either the response or its result is null. Errors
 * leave neighborDeviceLive unchanged.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class NeighborDeviceObserver extends BaseViewModel.FilterObserver<BaseObjectBean<NeighborDeviceWrapper>> {
    final DeviceViewModel viewModel;

    NeighborDeviceObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<NeighborDeviceWrapper> t) {
        super.onNext(t);
        if (t == null || t.getResult() == null) {
            return;
        }
        viewModel.setNeighborDevices(t.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

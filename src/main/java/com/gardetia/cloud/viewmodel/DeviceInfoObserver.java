/*
 * Receives the device-info response started by DeviceViewModel.loadDeviceInfo. The base observer
 * handles the response first, then a non-null result is published to the view model's
 * deviceInfoLive. A null result or an error leaves the previous value in place.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceInfoObserver extends BaseViewModel.FilterObserver<BaseObjectBean<DeviceInfoBean>> {
    final DeviceViewModel viewModel;

    DeviceInfoObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceInfoBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.deviceInfoLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

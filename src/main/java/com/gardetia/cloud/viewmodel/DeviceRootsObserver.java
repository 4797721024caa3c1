/*
 * Receives the directory-roots response from DeviceViewModel.loadDeviceRoots and publishes a
 * non-null result to deviceRootsLive. A null result or an error leaves the last published value
 * unchanged.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceRootsObserver extends BaseViewModel.FilterObserver<BaseObjectBean<DeviceRootsBean>> {
    final DeviceViewModel viewModel;

    DeviceRootsObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceRootsBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.deviceRootsLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

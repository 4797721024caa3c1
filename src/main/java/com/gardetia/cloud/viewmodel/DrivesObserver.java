/*
 * Publishes drive data from DeviceViewModel.loadDrives to drivesLive. On error it also sets
 * drivesLive to null, so observers get an empty value instead of the previous drives.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DrivesObserver extends BaseViewModel.FilterObserver<BaseObjectBean<DrivesWrapper>> {
    final DeviceViewModel viewModel;

    DrivesObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DrivesWrapper> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.drivesLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.drivesLive.setValue(null);
    }
}

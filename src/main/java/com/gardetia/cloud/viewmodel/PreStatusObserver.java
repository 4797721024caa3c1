/*
 * Passes a non-null pre-status from DeviceViewModel.loadPreStatus to setPreStatus. On error it
 * clears the secondary device list rather than the pre-status, so secondaryDeviceLive observers
 * receive null.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class PreStatusObserver extends BaseViewModel.FilterObserver<BaseObjectBean<PreStatusBean>> {
    final DeviceViewModel viewModel;

    PreStatusObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PreStatusBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.setPreStatus(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.setSecondaryDeviceWrapper(null);
    }
}

/*
 * Ends DeviceViewModel.removeVirtual. The response payload is ignored, and saveDoneLive is set to
 * true after both success and error, so waiting screens are released either way.
 */
package com.gardetia.cloud.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class VirtualOperationObserver extends BaseViewModel.FilterObserver<Object> {
    final DeviceViewModel viewModel;

    VirtualOperationObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean msgTip) {
        viewModel.super(netFinishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.saveDoneLive.setValue(true);
    }

    @Override
    public void onNext(Object t) {
        super.onNext(t);
        viewModel.saveDoneLive.setValue(true);
    }
}

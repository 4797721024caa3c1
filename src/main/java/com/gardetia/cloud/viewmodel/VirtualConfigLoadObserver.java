/*
 * Receives the config loaded by DeviceViewModel.loadVirtualConfig and publishes a non-null result
 * to virtualConfigLive. VirtualConfigSaveObserver writes the same field, so whichever response
 * arrives last is what observers see.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class VirtualConfigLoadObserver extends BaseViewModel.FilterObserver<BaseObjectBean<VirtualConfigBean>> {
    final DeviceViewModel viewModel;

    VirtualConfigLoadObserver(DeviceViewModel viewModel, NetFinishBean finishBean, boolean msgTip) {
        viewModel.super(finishBean, msgTip);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<VirtualConfigBean> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.virtualConfigLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

/*
 * Publishes the Samba server list from DeviceViewModel.loadSambaServers to sambaServersLive when
 * the result is non-null. On error it sets the field to null, so observers do not keep showing the
 * old list.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import java.util.List;

class SambaServersObserver extends BaseViewModel.FilterObserver<BaseObjectBean<List<SambaServerBean>>> {
    final DeviceViewModel viewModel;

    SambaServersObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<SambaServerBean>> t) {
        super.onNext(t);
        if (t.getResult() != null) {
            viewModel.sambaServersLive.setValue(t.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.sambaServersLive.setValue(null);
    }
}

/*
 * Handles the response of the compress request started by FileViewModel.collectSelected. After
 * base handling, a response that carries a result resets the device id for the current path, posts
 * a refresh_task event on the bus and publishes the result's jobs list into jobsLiveData.
 */
package com.gardetia.cloud.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class CollectionObserver extends BaseViewModel.FilterObserver<BaseObjectBean<CopyBeanWrapper>> {
    final FileViewModel viewModel;

    CollectionObserver(FileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<CopyBeanWrapper> copyBaseBean) {
        super.onNext(copyBaseBean);
        // A null result still passes through the base handler, but it triggers no reset, no event
        // and no update.
        if (copyBaseBean.getResult() != null) {
            DeviceStore.getInstance().resetDeviceId(viewModel.getCurrentPath());
            LiveEventBus.get("refresh_task").post("refresh_task");
            viewModel.jobsLiveData.setValue(copyBaseBean.getResult().getJobs());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

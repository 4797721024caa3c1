/*
 * Handles the response of FileViewModel.copyFilesTo, and so of copyFiles and pasteTo. After base
 * handling it posts a refresh_task event and then publishes the returned jobs list through
 * jobsLiveData, the same LiveData that CopyJobsObserver and CollectionObserver feed.
 */
package com.gardetia.cloud.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class MoveJobsObserver extends BaseViewModel.FilterObserver<BaseObjectBean<CopyBeanWrapper>> {
    final FileViewModel viewModel;

    MoveJobsObserver(FileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<CopyBeanWrapper> copyBaseBean) {
        super.onNext(copyBaseBean);
        LiveEventBus.get("refresh_task").post("refresh_task");
        viewModel.jobsLiveData.setValue(copyBaseBean.getResult().getJobs());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

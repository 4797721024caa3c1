/*
 * Publishes the reply for tasks queried by job keys into TaskViewModel.taskBeans.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class TaskBeanObserver extends BaseViewModel.FilterObserver<BaseObjectBean<TaskBeanWrapper>> {
    final TaskViewModel viewModel;

    TaskBeanObserver(TaskViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskBeanWrapper> baseObjectBean) {
        super.onNext(baseObjectBean);
        // The result is posted even when null, unlike the detail observer, which skips null.
        viewModel.taskBeans.setValue(baseObjectBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        // Errors reach only the base handling, and taskBeans keeps its previous value.
        super.onError(e);
    }
}

/*
 * Publishes the task history reply from TaskViewModel.loadTaskDetail into selectedTaskItem.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class TaskDetailObserver extends BaseViewModel.FilterObserver<BaseObjectBean<TaskItemBeanWrapper>> {
    final TaskViewModel viewModel;

    TaskDetailObserver(TaskViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskItemBeanWrapper> baseObjectBean) {
        super.onNext(baseObjectBean);
        // A null result is ignored, so the previously selected detail stays visible.
        if (baseObjectBean.getResult() != null) {
            viewModel.selectedTaskItem.setValue(baseObjectBean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error nothing here changes selectedTaskItem; only the base handling runs.
        super.onError(e);
    }
}

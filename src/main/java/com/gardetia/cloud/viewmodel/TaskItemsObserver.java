/*
 * Publishes the device task list reply from TaskViewModel.loadTaskItems into taskItems.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class TaskItemsObserver extends BaseViewModel.FilterObserver<BaseObjectBean<TaskItemBeanWrapper>> {
    final TaskViewModel viewModel;

    TaskItemsObserver(TaskViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskItemBeanWrapper> baseObjectBean) {
        super.onNext(baseObjectBean);
        // Posted unchecked, so observers can receive null.
        viewModel.taskItems.setValue(baseObjectBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        // Errors go only to the base handling, and taskItems keeps its last value.
        super.onError(e);
    }
}

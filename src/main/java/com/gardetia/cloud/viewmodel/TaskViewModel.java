/*
 * Holds task screen state and sends task requests through TaskService. The three load methods each
 * use their own observer, which writes one of taskBeans, taskItems or selectedTaskItem. Cancel,
 * restart and remove go to a plain FilterObserver with a NetFinishBean tag and a true flag, so
 * only the base class handles their completion. The helper lists map jobs to keys and give
 * matching status keys and display labels.
 */
package com.gardetia.cloud.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.remote.TaskService;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import com.google.common.collect.Lists;

import java.util.List;

public class TaskViewModel extends BaseViewModel {

    MutableLiveData<TaskBeanWrapper> taskBeans = new MutableLiveData<>();
    MutableLiveData<TaskItemBeanWrapper> taskItems = new MutableLiveData<>();
    /**
     * Filled by TaskDetailObserver, separate from taskItems, so a detail view and the list do not
     * overwrite each other.
     */
    MutableLiveData<TaskItemBeanWrapper> selectedTaskItem = new MutableLiveData<>();
    TaskService taskRepository = new TaskService();

    public TaskViewModel() {
    }

    public void reset(String id){
    }

    /**
     * The tag carries messageId so the completion can be matched to the cancelled entry.
     */
    public void cancelTask(String resourceId, String messageId) {
        taskRepository.cancelTask(resourceId, messageId)
                .subscribe(new FilterObserver<>(new NetFinishBean<>(messageId, "tag_cancel_task"), true));
    }

    /**
     * The whole TaskItemBean becomes the tag, so the finish handler gets back the task that was
     * resubmitted.
     */
    public void restartTask(TaskItemBean taskBean) {
        taskRepository.submitTask(taskBean)
                .subscribe(new FilterObserver<>(new NetFinishBean<>(taskBean, "tag_restart_task"), true));
    }

    public void loadTaskItems(String peerId, String groupId) {
        taskRepository.queryDeviceTasks(peerId, groupId)
                .subscribe(new TaskItemsObserver(this));
    }

    public void loadTaskDetail(String groupId, String taskId, String type) {
        taskRepository.getTaskHistory(groupId, taskId, type).subscribe(new TaskDetailObserver(this));
    }

    public void loadTasks(String deviceId, List<String> jobKeys) {
        taskRepository.getTasksByJobs(deviceId, jobKeys).subscribe(new TaskBeanObserver(this));
    }

    /**
     * Keys follow the input order; for example jobs with keys "a" and "b" give ["a", "b"], and an
     * empty list gives an empty list.
     */
    public List<String> getJobKeys(List<JobBean> jobs) {
        List<String> keys = Lists.newArrayList();
        for (JobBean job : jobs) {
            keys.add(job.getJobKey());
        }
        return keys;
    }

    /**
     * The given task list is passed to saveTaskList and also carried as the tag, so completion
     * handling receives the same list.
     */
    public void removeTasks(String deviceId, List<TaskItemBean> tasks) {
        taskRepository.saveTaskList(deviceId, tasks)
                .subscribe(new FilterObserver<>(new NetFinishBean<>(tasks, "tag_remove_task"), true));
    }

    /**
     * Index-aligned with getStatusLabels: "processing" at 0 and "finished" at 1 pair with the
     * labels at the same positions, so both lists must change together.
     */
    public List<String> getStatusKeys() {
        List<String> keys = Lists.newArrayList();
        keys.add("processing");
        keys.add("finished");
        return keys;
    }

    public List<String> getStatusLabels() {
        List<String> keys = Lists.newArrayList();
        keys.add("进行中");
        keys.add("已完成");
        return keys;
    }

    public MutableLiveData<TaskBeanWrapper> getTaskBeans() {
        return taskBeans;
    }

    public MutableLiveData<TaskItemBeanWrapper> getSelectedTaskItem() {
        return selectedTaskItem;
    }

    public MutableLiveData<TaskItemBeanWrapper> getTaskItems() {
        return taskItems;
    }
}

/*
 * Wraps TaskApi requests using the current session token. These restart or cancel a task, page
 * task history, fetch status for a set of job keys, list a device's tasks and remove history
 * entries. Each method builds a parameter map or uses a bean, turns it into a JSON body with the
 * inherited toJsonBody, and passes the Retrofit call through RxRequest.wrap.
 */
package com.gardetia.cloud.remote;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.api.TaskApi;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TaskService extends RequestBodyBuilder {

    /**
     * The whole TaskItemBean is serialized as the body. The bean's own getFromDevice value, rather
     * than a separate argument, picks the device for restartHistoryTask.
     */
    public Observable<BaseObjectBean> submitTask(TaskItemBean task) {
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), TaskApi.class)
                .restartHistoryTask(task.getFromDevice(), toJsonBody(task)));
    }

    /**
     * Only jobKey goes in the body; deviceId is passed to cancelTask as its own argument.
     */
    public Observable<BaseObjectBean> cancelTask(String deviceId, String jobKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jobKey", jobKey);
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), TaskApi.class)
                .cancelTask(deviceId, toJsonBody(params)));
    }

    public Observable<BaseObjectBean<TaskItemBeanWrapper>> getTaskHistory(String deviceId,
                                                                          String from,
                                                                          String historyType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("from", from);
        // The page size is fixed at 30 here, so callers cannot request a different number of
        // entries per call. The from value is forwarded exactly as given.
        params.put("pageSize", 30);
        params.put("deviceId", deviceId);
        params.put("historyType", historyType);
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), TaskApi.class)
                .listHistoryTasks(toJsonBody(params)));
    }

    public Observable<BaseObjectBean<TaskBeanWrapper>> getTasksByJobs(String deviceId, List<String> jobs) {
        HashMap<String, Object> params = new HashMap<>();
        // The job keys are sent as an array built by toArray, so an empty list sends an empty
        // array. A null list throws NullPointerException before any request is built.
        params.put("jobs", jobs.toArray());
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), TaskApi.class)
                .getTaskStatus(deviceId, toJsonBody(params)));
    }

    public Observable<BaseObjectBean<TaskItemBeanWrapper>> queryDeviceTasks(String deviceId,
                                                                            String headerDevice) {
        // listTasks receives headerDevice first and deviceId second, the reverse of this method's
        // parameter order.
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), TaskApi.class)
                .listTasks(headerDevice, deviceId));
    }

    public Observable<BaseObjectBean> saveTaskList(String deviceId, List<TaskItemBean> list) {
        HashMap<String, Object> params = new HashMap<>();
        // The list is sent under the key taskList to removeHistoryTask, so the entries passed in
        // form the removal request.
        params.put("taskList", list);
        return RxRequest.wrap(RetrofitHttp.getInstance()
                .getApi(RequestBodyBuilder.getSessionToken(), TaskApi.class)
                .removeHistoryTask(deviceId, toJsonBody(params)));
    }
}

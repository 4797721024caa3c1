/*
 * Retrofit calls for device tasks: listing by type, status, cancel, and listing, removing or
 * restarting history entries. All return RxJava Observables of BaseObjectBean, with bodies built
 * by callers.
 */
package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskApi {
    /**
     * taskType is placed into the URL path and is URL-encoded by Retrofit.
     */
    @GET("/api/task/list/{taskType}/")
    Observable<BaseObjectBean<TaskItemBeanWrapper>> listTasks(@Path("taskType") String taskType, @Query("deviceId") String deviceId);

    /**
     * 获取任务状态
     *
     * @return 任务状态
     */
    @POST("/api/task/status/")
    Observable<BaseObjectBean<TaskBeanWrapper>> getTaskStatus(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    /**
     * 取消任务
     */
    @POST("/api/task/cancel/")
    Observable<BaseObjectBean> cancelTask(@Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * Remove and restart act on history entries, which are kept apart from the live tasks handled
     * by cancelTask.
     */
    @POST("/api/task/history/remove/")
    Observable<BaseObjectBean> removeHistoryTask(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/task/history/restart/")
    Observable<BaseObjectBean> restartHistoryTask(@Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * The only call here without a deviceId query, so any device filter must travel in the body.
     */
    @POST("/api/task/history/list/")
    Observable<BaseObjectBean<TaskItemBeanWrapper>> listHistoryTasks(@Body RequestBody requestBody);
}

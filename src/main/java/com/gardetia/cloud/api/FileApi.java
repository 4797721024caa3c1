/*
 * Declares the Retrofit file endpoints for a device: listing, search, indexing, timeline and
 * recent groups; remove and create-folder; copy, move and download; multipart upload; and starred
 * files. Every call takes the target deviceId as a query parameter and returns an RxJava
 * Observable wrapped in BaseObjectBean. Callers build each RequestBody, so its fields are not
 * defined here.
 */
package com.gardetia.cloud.api;

import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 文件接口
 */
public interface FileApi {
    /**
     * Uses a different path from listFiles but returns the same FileBeanWrapper type.
     */
    @POST("/api/list-all-files/")
    Observable<BaseObjectBean<FileBeanWrapper>> listAllFiles(@Query("deviceId") String deviceId, @Body RequestBody searchRequestBody);

    /**
     * A GET with only the deviceId. The result type is NearByGroupWrapper, not FileBeanWrapper.
     */
    @GET("/api/recent/actionGroup/list/")
    Observable<BaseObjectBean<NearByGroupWrapper>> listRecentGroups(@Query("deviceId") String deviceId);

    @POST("/api/file/basic/list/")
    Observable<BaseObjectBean<FileBeanWrapper>> listFiles(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/search/")
    Observable<BaseObjectBean<FileBeanWrapper>> searchFiles(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/index/")
    Observable<BaseObjectBean> indexFiles(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/remove/")
    Observable<BaseObjectBean> removeFiles(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    @POST("/api/file/basic/createFolder/")
    Observable<BaseObjectBean> createFolder(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    /**
     * Copy, move and download all return CopyBeanWrapper and differ only in path.
     */
    @POST("/api/file/basic/copy/")
    Observable<BaseObjectBean<CopyBeanWrapper>> copyFiles(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    @POST("/api/file/basic/move/")
    Observable<BaseObjectBean<CopyBeanWrapper>> moveFiles(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    @POST("/api/file/basic/download/")
    Observable<BaseObjectBean<CopyBeanWrapper>> downloadFiles(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    /**
     * Timeline results share the FileBeanWrapper type used by the list and search calls.
     */
    @POST("/api/file/basic/timeline/")
    Observable<BaseObjectBean<FileBeanWrapper>> getTimeline(@Query("deviceId") String deviceId, @Body RequestBody requestBody);

    /**
     * destination and force are sent as named form parts wrapped in RequestBody. The file part has
     * no name in its annotation, so the MultipartBody.Part passed in must carry its own field name
     * and headers.
     */
    @Multipart
    @POST("/api/file/basic/upload/")
    Observable<BaseObjectBean> uploadFile(@Query("deviceId") String deviceId, @Part("destination") RequestBody destination,
                                   @Part("force") RequestBody force, @Part MultipartBody.Part file);

    //#region-star-
    @GET("/api/star/action/list/")
    Observable<BaseObjectBean<FileBeanWrapper>> listStarred(@Query("deviceId") String deviceId);

    /**
     * Adds entries to the starred list. listStarred above reads that list back by deviceId.
     */
    @POST("/api/star/action/add_list/")
    Observable<BaseObjectBean> addStarList(@Query("deviceId") String deviceId, @Body RequestBody body);
    //#endregion
}

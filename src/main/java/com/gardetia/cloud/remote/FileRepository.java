/*
 * Wraps file calls on a remote device by building a JSON map per call and passing it to a FileApi
 * proxy from the RetrofitHttp singleton. These cover listing, searching, timeline paging,
 * starring, trashing, copying, moving and compressing. Most methods key the proxy by
 * getSessionToken(); getDirectories alone accepts an explicit baseUrl. Responses go through
 * RxRequest.wrap, except in the deprecated uploadFile. That method builds a multipart request and
 * applies distinct plus a scheduler transform of its own. No state is kept between calls.
 */
package com.gardetia.cloud.remote;

import com.gardetia.cloud.api.FileApi;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.net.rx.RxSchedulers;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileRepository extends RequestBodyBuilder {

    public Observable<BaseObjectBean<FileBeanWrapper>> getDirectories(String baseUrl, String remoteDeviceId, String path) {
        // order and filter are fixed to "date" and "dir", so callers choose only the path and the
        // proxy key.
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);//参数文件的路径
        map.put("order", "date");//排序方式
        map.put("filter", "dir");
        // A baseUrl judged blank by EmptyUtils.isBlank falls back to getSessionToken(), the same
        // rule as DeviceRepository.getPreStatus.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(EmptyUtils.isBlank(baseUrl) ? getSessionToken() : baseUrl, FileApi.class).listAllFiles(remoteDeviceId, toJsonBody(map)));
    }

    /**
     * 获取指定目录下的文件列表
     */
    public Observable<BaseObjectBean<FileBeanWrapper>> listFiles(String remoteDeviceId, String dir, String order, String filter, String orderBy, String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", dir);//参数文件的路径
        map.put("order", order);//排序方式
        map.put("filter", filter);
        map.put("orderBy", orderBy);
        // The position argument is sent under the key search, not under position as in the paged
        // methods below.
        map.put("search", position);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).listFiles(remoteDeviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<NearByGroupWrapper>> getNearbyGroups(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).listRecentGroups(deviceId));
    }

    public Observable<BaseObjectBean> getRootFiles(String deviceId, String dir) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", dir);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).indexFiles(deviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> searchFilesInDir(String deviceId, String rootName, String dir, String text, String filter, String modeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", rootName);
        map.put("dir", dir);
        map.put("text", text);
        map.put("filter", filter);
        map.put("position", modeType);
        // modeType is sent under position, and the page size is fixed at 30 with no way for the
        // caller to change it.
        map.put("pageSize", 30);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).searchFiles(deviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> getFilesByRoot(String deviceId, String rootName, String filter, String pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("rootName", rootName);
        map.put("filter", filter);
        map.put("position", pos);
        // Same fixed page size of 30 as searchFilesInDir; pos is passed through under position.
        map.put("pageSize", 30);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).getTimeline(deviceId, toJsonBody(map)));
    }

    /**
     * 上传文件
     */
    @Deprecated
    public Observable<BaseObjectBean> uploadFile(String deviceId, String relativePath, String filePath, String fileName) {
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file-0", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), filePath));
        RequestBody optionalRemoteRelativePath = RequestBody.create(MediaType.parse("multipart/form-data"), relativePath);
        // isDir is always sent as the text "false", so this call never marks the upload as a
        // directory.
        RequestBody isDir = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(false));
        LogUtils2.log(filePath);
        // distinct() drops repeated equal emissions. RxSchedulers.ioToMainTransformer is composed
        // here in place of RxRequest.wrap.
        return RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).uploadFile(deviceId, optionalRemoteRelativePath, isDir, filePart).distinct().compose(RxSchedulers.ioToMainTransformer());
    }

    //添加收藏列表
    public Observable<BaseObjectBean> addStarList(String deviceId, List<String> pathArray) {
        Map<String, Object> map = new HashMap<>();
        // toArray turns the list into an Object[] for the paths key; a null list throws
        // NullPointerException before any request is built.
        map.put("paths", pathArray.toArray());
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).addStarList(deviceId, toJsonBody(map)));
    }

    //更改文件权限
    public Observable<BaseObjectBean> changeFileMode(String deviceId, String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", filePath);
        // force is always true, and mode is the int 777, which JSON carries as the plain number
        // 777.
        map.put("force", true);
        map.put("mode", 777);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).createFolder(deviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<FileBeanWrapper>> getFileInfo(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).listStarred(deviceId));
    }

    public Observable<BaseObjectBean> trashFiles(String deviceId, List<String> pathArray) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", pathArray.toArray());
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).removeFiles(deviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<CopyBeanWrapper>> moveFiles(String deviceId, List<String> pathArray, String path,String newName) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", pathArray.toArray());
        // replaceAll treats "//" as a regex and collapses each non-overlapping pair once. Example:
        // "/a//b" becomes "/a/b", but "/a///b" becomes "/a//b". A null path throws
        // NullPointerException.
        map.put("destination", path.replaceAll("//", "/"));
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).copyFiles(deviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<CopyBeanWrapper>> copyFiles(String deviceId, List<String> pathData, String path,String newName) {
        Map<String, Object> map = new HashMap<>();
        map.put("paths", pathData.toArray());
        map.put("destination", path.replaceAll("//", "/"));
        // newName is sent as singleFileName, next to the same cleaned destination rule as
        // moveFiles.
        map.put("singleFileName", newName);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).moveFiles(deviceId, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<CopyBeanWrapper>> compressFiles(String deviceId, List<String> pathData) {
        Map<String, Object> map = new HashMap<>();
        // Only the paths array is sent, with no destination or name.
        map.put("paths", pathData.toArray());
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), FileApi.class).downloadFiles(deviceId, toJsonBody(map)));
    }

}

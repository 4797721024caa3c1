/*
 * Callback contract for the start and failure of network requests and for transfer tasks. In the
 * task callbacks, isUpload tells uploads from downloads, and the id links each task's create and
 * update calls.
 */
package com.dranelio.easyexplorer.common.net.callback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface TransferCallback {

    public void onRequestStart(Request request);
    public void onRequestError(Request request, String error);
    public void onTaskCreate(long id,boolean isUpload, int netType, String path,
                             MediaType mediaType, String errMsg, List<String> topPaths, String rootPath, String remoteRoot);
    public void onTaskUpdate(long id,boolean isUpload, int speed, String currentName, List<String> currentPaths,
                             String rootPath, String remoteRoot);
}

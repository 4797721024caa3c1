/*
 * Receives the percentage, completion and error-message reports that DownloadManager.download
 * sends while it writes a file.
 */
package com.dranelio.easyexplorer.common.network.download;

public class DownloadCallback {

    /**
     * 下载进度
     */
    public void onProgress(int progress) {
        throw null;
    }



    /**
     * 完成
     */
    public void onComplete() {
        throw null;
    }



    /**
     * 下载出错
     */
    public void onError(String error) {
        throw null;
    }
}

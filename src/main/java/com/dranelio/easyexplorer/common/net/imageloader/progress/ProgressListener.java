package com.dranelio.easyexplorer.common.net.imageloader.progress;

/**
 * Progress of one image download: percent 0 to 100, bytes read so far and the total (-1 unknown).
 */
public interface ProgressListener {
    void update(boolean done, int percent, long bytesRead, long totalBytes);
}

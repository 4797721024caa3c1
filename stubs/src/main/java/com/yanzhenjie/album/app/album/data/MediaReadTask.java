/* Stand-in for Album's MediaReadTask: runs a MediaReader scan (0 images, 1 videos, 2 both) off the main thread and hands the folders and the already-checked files to the callback on it. */
package com.yanzhenjie.album.app.album.data;

import android.os.AsyncTask;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.ArrayList;

public class MediaReadTask extends AsyncTask<Void, Void, ArrayList<AlbumFolder>> {

    public interface Callback {
        void onScanMediaComplete(ArrayList<AlbumFolder> albumFolders, ArrayList<AlbumFile> checkedFiles);
    }

    private final int function;
    private final ArrayList<AlbumFile> checkedFiles;
    private final MediaReader mediaReader;
    private final Callback callback;

    public MediaReadTask(int function, ArrayList<AlbumFile> checkedFiles, MediaReader mediaReader, Callback callback) {
        this.function = function;
        this.checkedFiles = checkedFiles == null ? new ArrayList<AlbumFile>() : checkedFiles;
        this.mediaReader = mediaReader;
        this.callback = callback;
    }

    @Override
    protected ArrayList<AlbumFolder> doInBackground(Void... params) {
        switch (function) {
            case 0:
                return mediaReader.getAllImage();
            case 1:
                return mediaReader.getAllVideo();
            default:
                return mediaReader.getAllMedia();
        }
    }

    @Override
    protected void onPostExecute(ArrayList<AlbumFolder> albumFolders) {
        // The checked list is handed back exactly as it was given. Album matches it against the
        // scan and ticks the files it finds.
        callback.onScanMediaComplete(albumFolders, checkedFiles);
    }
}

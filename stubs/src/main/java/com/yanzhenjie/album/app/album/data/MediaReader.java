/* Stand-in for Album's MediaReader: reads the images and/or videos of MediaStore into one AlbumFolder per bucket, skipping what the filters drop. */
package com.yanzhenjie.album.app.album.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.Filter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaReader {
    private final Context context;
    private final Filter<Long> sizeFilter;
    private final Filter<String> mimeFilter;
    private final Filter<Long> durationFilter;
    private final boolean filterVisibility;

    public MediaReader(Context context, Filter<Long> sizeFilter, Filter<String> mimeFilter, Filter<Long> durationFilter, boolean filterVisibility) {
        this.context = context;
        this.sizeFilter = sizeFilter;
        this.mimeFilter = mimeFilter;
        this.durationFilter = durationFilter;
        this.filterVisibility = filterVisibility;
    }

    public ArrayList<AlbumFolder> getAllImage() {
        Map<String, AlbumFolder> folders = new LinkedHashMap<>();
        scan(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AlbumFile.TYPE_IMAGE, folders);
        // No folder of all files comes first, unlike Album's MediaReader, which puts one, checked,
        // ahead of the buckets.
        return new ArrayList<>(folders.values());
    }

    public ArrayList<AlbumFolder> getAllVideo() {
        Map<String, AlbumFolder> folders = new LinkedHashMap<>();
        scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AlbumFile.TYPE_VIDEO, folders);
        return new ArrayList<>(folders.values());
    }

    public ArrayList<AlbumFolder> getAllMedia() {
        Map<String, AlbumFolder> folders = new LinkedHashMap<>();
        scan(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AlbumFile.TYPE_IMAGE, folders);
        // Within a bucket all images come before all videos, each newest first, while Album sorts
        // the merged files by date.
        scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AlbumFile.TYPE_VIDEO, folders);
        return new ArrayList<>(folders.values());
    }

    private void scan(Uri uri, int mediaType, Map<String, AlbumFolder> folders) {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = mediaType == AlbumFile.TYPE_VIDEO
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE};
        Cursor cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                AlbumFile file = new AlbumFile();
                file.setMediaType(mediaType);
                file.setPath(cursor.getString(0));
                file.setBucketName(cursor.getString(1));
                file.setMimeType(cursor.getString(2));
                file.setAddDate(cursor.getLong(3) * 1000);
                file.setSize(cursor.getLong(4));
                if (mediaType == AlbumFile.TYPE_VIDEO) {
                    file.setDuration(cursor.getLong(5));
                }
                boolean dropped = (sizeFilter != null && sizeFilter.filter(file.getSize()))
                        || (mimeFilter != null && mimeFilter.filter(file.getMimeType()))
                        || (durationFilter != null && mediaType == AlbumFile.TYPE_VIDEO && durationFilter.filter(file.getDuration()));
                // With filterVisibility, a file the filters drop is still kept and nothing marks
                // it, whereas Album keeps it flagged as disabled.
                if (file.getPath() == null || (dropped && !filterVisibility)) {
                    continue;
                }
                String bucket = file.getBucketName() == null ? "" : file.getBucketName();
                AlbumFolder folder = folders.get(bucket);
                if (folder == null) {
                    folder = new AlbumFolder();
                    folder.setName(bucket);
                    folders.put(bucket, folder);
                }
                folder.addAlbumFile(file);
            }
        } finally {
            cursor.close();
        }
    }
}

package com.gardetia.cloud.open;

import android.content.Context;

import com.gardetia.cloud.open.handler.ApkOpenHandler;
import com.gardetia.cloud.open.handler.ArchiveOpenHandler;
import com.gardetia.cloud.open.handler.DocumentOpenHandler;
import com.gardetia.cloud.open.handler.ImageOpenHandler;
import com.gardetia.cloud.open.handler.MusicOpenHandler;
import com.gardetia.cloud.open.handler.OtherOpenHandler;
import com.gardetia.cloud.open.handler.VideoOpenHandler;

/**
 * Picks an OpenHandler for a file and runs it. The file from the latest open call is kept in a
 * field for the handlers to use; the context is held only while that call runs.
 */
public class FileOpener {

    private FileItem2 currentFile;
    private Context context;


    /**
     * The ".apk" test runs before the icon type and matches the end of the path. Unknown icon
     * types fall through to OtherOpenHandler.
     */
    private OpenHandler createHandler(FileItem2 fileItem) {
        if (fileItem.getRootPath().endsWith(".apk")) {
            return new ApkOpenHandler(context);
        }



        switch (fileItem.getIconType()) {
            case "doc":
                return new DocumentOpenHandler(context);
            case "image":
                return new ImageOpenHandler(context);
            case "music":
                return new MusicOpenHandler(context);
            case "video":
                return new VideoOpenHandler(context);
            case "archive":
                return new ArchiveOpenHandler(context);
            default:
                return new OtherOpenHandler(context);
        }

    }

    /**
     * 开始打开
     */
    public void open(Context context, FileItem2 showItem) {
        currentFile = showItem;
        // Must be set before createHandler, because every handler is built with this field.
        this.context = context;
        OpenHandler handler = createHandler(showItem);
        try {
            dispatch(handler);
        } finally {
            this.context = null;
        }
    }

    /**
     * Hands the handler currentFile, so open must have set it first.
     */
    public void dispatch(OpenHandler handler) {
        handler.handle(currentFile);
    }

    private static FileOpener instance;
    private static Object lock = new Object();

    /**
     * Created lazily, once, under lock.
     */
    public static FileOpener getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new FileOpener();
                }
            }
        }
        return instance;
    }
}

package com.gardetia.cloud.utils;

import com.gardetia.cloud.store.UserSession;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns album files of this phone into the paths the device API takes for them:
 * "/<this phone's device id>/abs<file path>".
 */
public class PathResolver {
    private static volatile PathResolver instance;

    public static PathResolver getInstance() {
        if (instance == null) {
            synchronized (PathResolver.class) {
                if (instance == null) {
                    instance = new PathResolver();
                }
            }
        }
        return instance;
    }

    public List<String> resolve(List<AlbumFile> albumFiles) {
        List<String> paths = new ArrayList<>();
        for (AlbumFile albumFile : albumFiles) {
            paths.add("/" + UserSession.getInstance().getDeviceHash() + "/abs" + albumFile.getPath());
        }
        return paths;
    }
}

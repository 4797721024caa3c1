/* Stand-in for Album's Album: the global AlbumConfig and the entry to the multiple-choice picker. */
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.AlbumWrapper;

public class Album {
    private static AlbumConfig sAlbumConfig;

    public static void initialize(AlbumConfig albumConfig) {
        sAlbumConfig = albumConfig;
    }

    public static AlbumConfig getAlbumConfig() {
        if (sAlbumConfig == null) {
            sAlbumConfig = AlbumConfig.newBuilder(null).build();
        }
        return sAlbumConfig;
    }

    public static AlbumWrapper album(Context context) {
        return new AlbumWrapper(context);
    }
}

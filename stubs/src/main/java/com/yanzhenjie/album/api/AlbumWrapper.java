/* Stand-in for Album's api.AlbumWrapper: what Album.album(context) returns; only multiple choice is used. */
package com.yanzhenjie.album.api;

import android.content.Context;

public class AlbumWrapper {
    private final Context context;

    public AlbumWrapper(Context context) {
        this.context = context;
    }

    public AlbumMultipleWrapper multipleChoice() {
        return new AlbumMultipleWrapper(context);
    }
}

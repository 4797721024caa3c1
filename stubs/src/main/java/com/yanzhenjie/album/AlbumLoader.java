/* Stand-in for Album's AlbumLoader: puts an album file (or a path) into an ImageView. */
package com.yanzhenjie.album;

import android.widget.ImageView;

public interface AlbumLoader {
    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);
}

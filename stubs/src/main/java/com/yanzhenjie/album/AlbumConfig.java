/* Stand-in for Album's AlbumConfig: holds the AlbumLoader the album shows files with. */
package com.yanzhenjie.album;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public class AlbumConfig {
    private final AlbumLoader albumLoader;

    private AlbumConfig(Builder builder) {
        // Without a loader set, this stub decodes the path itself with setImageURI, where Album's
        // default loader draws nothing.
        this.albumLoader = builder.albumLoader != null ? builder.albumLoader : new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                imageView.setImageURI(Uri.fromFile(new File(url)));
            }
        };
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public AlbumLoader getAlbumLoader() {
        return albumLoader;
    }

    public static final class Builder {
        private AlbumLoader albumLoader;

        public Builder setAlbumLoader(AlbumLoader loader) {
            this.albumLoader = loader;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}

package com.gardetia.cloud.file.image;

import android.widget.ImageView;

import com.gardetia.android.R;
import com.gardetia.cloud.utils.ImageLoader.LoaderFactory;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import java.io.File;

public class GalleryImageLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String path) {
        // Any path starting with "http://" or "https://" is loaded as a URL with a loading placeholder.
        // Every other path is read as a local file.
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            LoaderFactory.getInstance().loadFile(imageView.getContext(), imageView, new File(path), null);
        } else {
            LoaderFactory.getInstance().loadUrlWithPlaceholder(imageView.getContext(), imageView, path, null, R.drawable.loading);
        }
    }
}

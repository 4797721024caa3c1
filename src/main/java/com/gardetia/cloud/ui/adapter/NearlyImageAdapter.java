/*
 * Shows recent images as thumbnails fetched from a local HTTP endpoint, using a base path fixed at
 * construction plus each file's root path, with the icon for the file's type as placeholder.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.utils.ImageLoader.LoaderFactory;
import com.dranelio.easyexplorer.common.config.EnvConfig;

import java.util.List;

public class NearlyImageAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    /**
     * Set once in the constructor with no fallback, unlike FileListAdapter, so a null base path
     * would appear as the text null inside the URL.
     */
    private String basePath;

    public NearlyImageAdapter(List<FileBean> data, String basePath) {
        super(R.layout.adapter_nearly_image_item, data);
        this.basePath = basePath;
    }

    public String getBasePath() {
        return basePath;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        // A null root path becomes empty so the URL ends at the base path rather than with the
        // text null; for example base path dev1 and root path /a.jpg give a URL ending in
        // /imageonline/small/dev1/a.jpg.
        String rootPath = item.getRootPath() == null ? "" : item.getRootPath();
        final String localUrl = "http://127.0.0.1" + EnvConfig.processSuffix + "/imageonline/small/" + getBasePath() + rootPath;

        LoaderFactory.getInstance().loadUrlWithPlaceholder(mContext, (ImageView) helper.getView(R.id.image), localUrl, null, FileBean.getFileIcon(item.getIconType()));
    }
}

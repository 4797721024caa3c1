/*
 * Binds file and folder entries into rows with name, modification time, size, a type icon and a
 * selection checkbox. Image and video entries also request a small thumbnail from a local HTTP
 * endpoint, built from a base path and the entry's root path. The base path falls back to the
 * stored device ID when none is set, and the select mode flag decides whether checkboxes show.
 * Only view type 0 is registered, so items are expected to report type 0 to get the file row
 * layout.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.utils.ImageLoader.LoaderFactory;
import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.List;

public class FileListAdapter extends BaseMultiItemQuickAdapter<FileBean, BaseViewHolder> {
    /**
     * Read only at bind time; a change takes effect on each row when that row is next bound.
     */
    private boolean selectMode;
    /**
     * Empty by default, which makes getBasePath use the stored device ID.
     */
    private String basePath = "";

    public FileListAdapter(List<FileBean> data) {
        super(data);
        addItemType(0, R.layout.item_file_listitem);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        convertFileItem(helper, item);
    }

    private void convertFileItem(BaseViewHolder helper, FileBean item) {
        helper.getItemViewType();
        bindFileView(helper, item);
    }

    /**
     * 查看文件视图控件填充
     */
    private void bindFileView(BaseViewHolder helper, FileBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) helper.getView(R.id.tv_date)).setText(item.getModifiedTime());
        ((TextView) helper.getView(R.id.tv_size)).setText(FileBean.getSize(item.getSize()));
        ((TextView) helper.getView(R.id.tv_size)).setVisibility(item.isFile() ? View.VISIBLE : View.INVISIBLE);
        // Files get the icon for their type and folders the folder drawable; for images and videos
        // the thumbnail request below then replaces it, using the same type icon as placeholder.
        LoaderFactory.getInstance().loadResource(mContext,
                (ImageView) helper.getView(R.id.img_type), item.isFile() ? FileBean.getFileIcon(item.getIconType()) : R.drawable.ic_folder, null);
        if (item.getIconType().equals("image") || item.getIconType().equals("video")) {
            // For example, base path dev1 and root path /pics/a.jpg give a URL ending in
            // /imageonline/small/dev1/pics/a.jpg, after the loopback host and
            // EnvConfig.processSuffix.
            final String localUrl = "http://127.0.0.1" + EnvConfig.processSuffix + "/imageonline/small/" + getBasePath() + item.getRootPath();
            // Tags the icon view with the row's adapter position under the img_type key, recording
            // which row the view is currently bound to.
            helper.getView(R.id.img_type).setTag(R.id.img_type, helper.getAdapterPosition());

            LoaderFactory.getInstance().
                    loadUrlWithPlaceholder(mContext, (ImageView) helper.getView(R.id.img_type), localUrl, null, FileBean.getFileIcon(item.getIconType()));
        }
        // Visibility, click registration and checked state are set on every bind so recycled rows
        // reflect the current select mode and each item's isCheck flag.
        helper.setVisible(R.id.img_selection, selectMode);
        helper.addOnClickListener(R.id.img_selection);
        helper.setChecked(R.id.img_selection, item.isCheck());
    }

    public String getBasePath() {
        // A base path that EmptyUtils.isBlank rejects falls back to DeviceStore's stored device
        // ID, so thumbnails point at the current device unless a caller sets another path.
        return EmptyUtils.isBlank(basePath) ? DeviceStore.getInstance().getStoredDeviceId() : basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }
}

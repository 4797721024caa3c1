/*
 * Binds transfer task rows with the name, size, speed per second, progress and a type icon. Files
 * get an icon chosen by icon type, and folders get the folder icon. Image and video tasks then
 * request a small thumbnail from the local imageonline endpoint, with the type icon as the
 * placeholder while it loads.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;
import com.dranelio.easyexplorer.common.config.EnvConfig;

public class TaskAdapter extends BaseQuickAdapter<TaskItemBean, BaseViewHolder> {

	public TaskAdapter() {
		super(R.layout.adapter_task_item);
	}

	@Override
	protected void convert(BaseViewHolder helper, TaskItemBean item) {
		((TextView) helper.getView(R.id.tv_name)).setText(item.getFileName());
		((TextView) helper.getView(R.id.tv_size))
				.setText(FileBean.getSize(item.getFileSize()));
		((TextView) helper.getView(R.id.tv_speed))
				.setText(FileBean.getSize(item.getSpeed() + "") + "/s");

		ImageLoaderHolder.getInstance().loadResource(mContext,
				helper.<ImageView> getView(R.id.img_type),
				item.isFile() ? FileBean.getFileIcon(item.getIconType())
						: R.drawable.ic_folder, null);

		// A null icon type throws here, because equals is called on it. The URL joins the device
		// and relative path with no separator, so device "d1" and path "/p/x.jpg" give
		// localBaseUrl + "/imageonline/small/d1/p/x.jpg".
		if (item.getIconType().equals("image")
				|| item.getIconType().equals("video")) {
			String url = EnvConfig.ApiUrls.localBaseUrl
					+ "/imageonline/small/" + item.getFromDevice()
					+ item.getFromRelPath();
			// Tags the image view with the row's adapter position under the img_type key, right
			// before the thumbnail load is started for that view.
			helper.getView(R.id.img_type).setTag(R.id.img_type,
					helper.getAdapterPosition());
			ImageLoaderHolder.getInstance().loadUrlWithPlaceholder(mContext,
					helper.<ImageView> getView(R.id.img_type), url, null,
					FileBean.getFileIcon(item.getIconType()));
		}

		((BGAProgressBar) helper.getView(R.id.progress_task)).setProgress(item
				.getProgress());
	}

}

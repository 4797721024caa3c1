/*
 * Binds transfer task rows the same way TaskAdapter does, but also reflects each task's transfer
 * status and direction. First it sets base values: the name, the size, the speed in grey, an icon
 * by type, a thumbnail for images and videos, and the progress. Next, the status switch may
 * overwrite the speed text, its color and the action icon. Last, the direction switch sets the
 * task-type icon. Taps on the action icon go to the host's child-click listener.
 */
package com.gardetia.cloud.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;
import com.dranelio.easyexplorer.common.config.EnvConfig;

public class TaskListAdapter extends BaseQuickAdapter<TaskItemBean, BaseViewHolder> {

    public TaskListAdapter() {
        super(R.layout.adapter_task_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskItemBean item) {
        ((TextView)helper.getView(R.id.tv_name)).setText(item.getFileName());
        ((TextView)helper.getView(R.id.tv_size)).setText(FileBean.getSize(item.getFileSize()));
        ((TextView)helper.getView(R.id.tv_speed)).setText(FileBean.getSize(item.getSpeed()+"")+"/s");
        ((TextView) helper.getView(R.id.tv_speed)).setTextColor(ContextCompat.getColor(mContext, R.color.text_767676));

        // Unlike TaskAdapter, the icon always comes from the icon type, with no separate folder
        // icon.
        ImageLoaderHolder.getInstance().loadResource(mContext,helper.<ImageView>getView(R.id.img_type),
                FileBean.getFileIcon(item.getIconType()),null);

        // The thumbnail request works as in TaskAdapter; a null icon type throws at equals.
        if(item.getIconType().equals("image")||item.getIconType().equals("video")) {
            String url = EnvConfig.ApiUrls.localBaseUrl + "/imageonline/small/"+ item.getFromDevice() + item.getFromRelPath();
            helper.getView(R.id.img_type).setTag(R.id.img_type, helper.getAdapterPosition());
            ImageLoaderHolder.getInstance().loadUrlWithPlaceholder(mContext, helper.<ImageView>getView(R.id
                    .img_type), url, null, FileBean.getFileIcon(item.getIconType()));
        }

        ((BGAProgressBar)helper.getView(R.id.progress_task)).setProgress(item.getProgress());

        //根据状态，改变UI
        ImageView imageView = helper.getView(R.id.iv_task_action);
        // A null or empty status skips the switch. A status value not listed matches no case. In
        // both cases the speed text stays as set above, and the action icon keeps whatever the
        // recycled view last showed.
        if(!TextUtils.isEmpty(item.getTransferStatus())){
            switch (item.getTransferStatus()){
                // A finished task shows the clear icon, and the speed view shows the destination
                // path after "路径：".
                case "finish":
                    imageView.setImageResource(R.drawable.ic_task_clear);
                    //路径
                    ((TextView)helper.getView(R.id.tv_speed)).setText(String.format("路径：%s", item.getToRelPath()));

                    break;
                case "fail":
                    // A failed task shows the reload icon and a red "传输失败" message, and sets the
                    // task-type icon to the no-device tip. The direction switch below runs
                    // afterwards and replaces that tip for directions 0 to 3.
                    imageView.setImageResource(R.drawable.ic_task_reload);
                    ((TextView)helper.getView(R.id.tv_speed)).setText("传输失败");
                    ((TextView)helper.getView(R.id.tv_speed)).setTextColor(ContextCompat.getColor(mContext, R.color.color_F15A4A));
                    ImageLoaderHolder.getInstance().loadResource(mContext,helper.<ImageView>getView(R.id.iv_task_type),R.drawable.ic_no_device_tip,null);
                    break;
                // During transfer, the speed text is written again exactly as in the base step,
                // and the action icon becomes the clear icon.
                case "transfer":
                    ((TextView)helper.getView(R.id.tv_speed)).setText(FileBean.getSize(item.getSpeed()+"")+"/s");
                    imageView.setImageResource(R.drawable.ic_task_clear);

                    break;
                // A waiting task shows "等待中..." in place of the speed, with the clear icon.
                case "waiting":
                    ((TextView)helper.getView(R.id.tv_speed)).setText("等待中...");
                    imageView.setImageResource(R.drawable.ic_task_clear);

                    break;
            }
        }
        //根据移动方向，从而改变type
        switch (item.getDirection()){
            case 3:

                ImageLoaderHolder.getInstance().loadResource(mContext, helper.<ImageView>getView(R.id.iv_task_type), R.drawable.ic_task_type_device, null);

                break;
            case 1:
                ImageLoaderHolder.getInstance().loadResource(mContext, helper.<ImageView>getView(R.id.iv_task_type), R.drawable.ic_task_type_download, null);

                break;
            case 2:
                ImageLoaderHolder.getInstance().loadResource(mContext, helper.<ImageView>getView(R.id.iv_task_type), R.drawable.ic_task_type_upload, null);

                break;
            case 0:
                ImageLoaderHolder.getInstance().loadResource(mContext, helper.<ImageView>getView(R.id.iv_task_type), R.drawable.ic_task_reload, null);
                break;

        }



        // The same action view serves as the clear or reload button depending on status. The
        // host's child-click listener receives the tap together with the row position.
        helper.addOnClickListener(R.id.iv_task_action);
    }

}

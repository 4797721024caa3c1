/*
 * Shows groups of recent files as a list with several row types. Type 1 groups lay out images in a
 * 4-column grid, type 2 groups list videos in one column, and type 0 or any other type shows a
 * single name row. A click on an entry stores that entry's local file-serve URL in the shared
 * FileSelection singleton and then asks FileOpener to open it. An image click also stores the URLs
 * of every image in its group. Each URL joins a loopback base, EnvConfig.processSuffix,
 * "/fileserve/", this adapter's serverPath and the file's root path.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.open.FileOpener;
import com.gardetia.cloud.open.handler.ImageOpenHandler;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.NearByGroupBean;
import com.gardetia.cloud.store.FileSelection;
import com.dranelio.easyexplorer.common.config.EnvConfig;

import java.util.ArrayList;
import java.util.List;

public class NearlyTimeLineItemAdapter extends BaseMultiItemQuickAdapter<NearByGroupBean, BaseViewHolder> {

    /**
     * Starts empty, so until setServerPath is called the file-serve prefix is followed directly by
     * the root path.
     */
    private String serverPath = "";

    public String getServerPath() {
        return serverPath;
    }

    public String buildFileUrl(FileBean fileBean) {
        String baseUrl = "http://127.0.0.1" + EnvConfig.processSuffix;
        return baseUrl + fileServePrefix(fileBean) + getServerPath() + fileBean.getRootPath();
    }

    /**
     * Both branches return "/fileserve/", so the icon type never changes the URL. A null icon type
     * throws NullPointerException, because switch on a null String does.
     */
    private String fileServePrefix(FileBean fileBean) {
        String type = fileBean.getIconType();
        switch (type) {
            case "image":
                return "/fileserve/";
            default:
                return "/fileserve/";
        }
    }

    /**
     * Keeps only entries whose icon type is exactly "image", so the result can be shorter than the
     * group and its indices need not match group positions. Each URL is built like buildFileUrl's.
     * A null icon type throws, because equals is called on it.
     */
    public ArrayList<String> buildImageUrls(List<FileBean> fileBeans) {
        ArrayList<String> list = com.google.common.collect.Lists.newArrayList();
        String baseUrl = "http://127.0.0.1" + EnvConfig.processSuffix;
        for (FileBean fileBean : fileBeans) {
            if (fileBean.getIconType().equals("image")) {
                list.add(baseUrl + "/fileserve/" + getServerPath() + fileBean.getRootPath());
            }
        }
        return list;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    /**
     * Type values 1, 2 and 0 must match the item types the groups report, since convert switches
     * on these same values to choose a binder.
     */
    public NearlyTimeLineItemAdapter(List<NearByGroupBean> data) {
        super(data);

        //添加不同的item布局
        addItemType(1, R.layout.adapter_nearly_time_line_item_image);
        addItemType(2, R.layout.adapter_nearly_time_line_item_video);
        addItemType(0, R.layout.adapter_nearly_time_line_item_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NearByGroupBean item) {
        //根据不同的itemType,设置不同的数据
        switch (helper.getItemViewType()) {
            case 1:
                bindImageGroup(helper, item);
                break;

            case 2:
                bindVideoGroup(helper, item);
                break;

            // Type 0 and any type not registered above both fall through to the "other" binder.
            case 0:
            default:
                bindOtherGroup(helper, item);
                break;
        }
    }

    /**
     * Each bind creates a new NearlyImageAdapter and GridLayoutManager for the inner list, so a
     * recycled row shows only the current group's images. The inner adapter receives the
     * serverPath value held at bind time.
     */
    private void bindImageGroup(BaseViewHolder helper, final NearByGroupBean item) {
        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());

        // image list bind
        RecyclerView recyclerView = helper.getView(R.id.image_list);
        BaseQuickAdapter<FileBean, BaseViewHolder> adapter = new NearlyImageAdapter(item.getEntries(), getServerPath());
        // GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(helper.getConvertView().getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The group's image URLs and the clicked entry's URL are both stored before the
                // ImageOpenHandler is dispatched, so FileSelection already holds this group's
                // selection when dispatch runs. The position indexes the full entry list, not the
                // image-only URL list.
                FileSelection.getInstance().setCurrentPaths(buildImageUrls(item.getEntries()));
                FileSelection.getInstance().setCurrentPath(buildFileUrl(item.getEntries().get(position)));
                FileOpener.getInstance().dispatch(new ImageOpenHandler(view.getContext()));

            }
        });

        recyclerView.setAdapter(adapter);

    }

    /**
     * Videos use a one-column LinearLayoutManager. A click stores the entry's URL and then passes
     * the FileBean itself to FileOpener.open.
     */
    private void bindVideoGroup(BaseViewHolder helper, final NearByGroupBean item) {
        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());
        // adapter
        RecyclerView recyclerView = helper.getView(R.id.video_recycler);
        BaseQuickAdapter<FileBean, BaseViewHolder> adapter = new NearlyVideoAdapter(item.getEntries());
        LinearLayoutManager layoutManager = new LinearLayoutManager(helper.getConvertView().getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                FileSelection.getInstance().setCurrentPath(buildFileUrl(item.getEntries().get(position)));
                FileOpener.getInstance().open(view.getContext(), item.getEntries().get(position));
            }
        });

        recyclerView.setAdapter(adapter);
    }

    private void bindOtherGroup(BaseViewHolder helper, final NearByGroupBean item) {
        TextView title = helper.getView(R.id.title);
        title.setText(item.getTitle());
        // Every pass writes the same name view and replaces the same row click listener, so the
        // name shown and the file opened on a tap both come from the last entry in the group.
        for (final FileBean fileBean : item.getEntries()) {
            TextView name = helper.getView(R.id.name);
            name.setText(fileBean.getName());
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileSelection.getInstance().setCurrentPath(buildFileUrl(fileBean));
                    FileOpener.getInstance().open(v.getContext(), fileBean);
                }
            });

        }

    }

    @Override
    public List<NearByGroupBean> getData() {
        return super.getData();
    }
}

/*
 * Shows a device's file entries in a vertical list and routes taps: folders open a new file list
 * screen, and files are handed to FileOpener. The list is fed by FileViewModel's file LiveData
 * once arguments are ready, while DeviceViewModel supplies the device id used as the adapter base
 * path and in folder paths. Both view models are fetched in onViewReady and must exist before
 * onBundleReady and initData run. initView must create the adapter before initData attaches the
 * click listener.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.SearchListBindingBase;
import com.gardetia.cloud.open.FileOpener;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.dranelio.easyexplorer.common.base.BaseFragment;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表Fragment基类
 */
public class FileExplorerFragment extends BaseFragment<SearchListBindingBase> {

    protected FileListAdapter adapter;
    /**
     * Copy of the entries last shown; click positions index into it, so it must stay in the same
     * order as the adapter's data.
     */
    protected List<FileBean> files = Lists.newArrayList();
    protected FileViewModel fileListViewModel;
    private DeviceViewModel deviceViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_explorer;
    }

    @Override
    public void initView() {

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new FileListAdapter(new ArrayList<>());
        FileEmptyView emptyView = new FileEmptyView(getContext());
        adapter.setEmptyView(emptyView);
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBundleReady(Bundle arguments) {

        // Observed with the activity as owner, so the observer is removed only when the activity
        // is destroyed, not when this fragment's view goes away.
        fileListViewModel.getFileInfoLiveData().observe(getActivity(), (FileBeanWrapper beans) -> {
            if (beans == null) {
                return;
            }
            // An empty listing leaves files and the adapter's data unchanged and only requests a
            // redraw.
            if (beans.getEntries().size() == 0) {
                adapter.notifyDataSetChanged();
                return;
            }
            files.clear();
            files.addAll(beans.getEntries());
            // The base path is the selected device's id, read again on each update.
            adapter.setBasePath(deviceViewModel.getSelectedDevice().getDeviceId());
            adapter.setNewData(beans.getEntries());
        });

    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(((adapter, view, position) -> {

            // Directories go to openDirectory, which opens them in the file list. Files first
            // store the image list and current image in FileSelection, then open.
            if (!files.get(position).isFile()) {
                openDirectory(position);

            } else {
                //图片查看一整条
                FileSelection.getInstance().setCurrentPaths(fileListViewModel.getImageUrls(files));
                FileSelection.getInstance().setCurrentPath(fileListViewModel.getImageUrl(files.get(position)));
                FileOpener.getInstance().open(getActivity(), files.get(position));

            }
        }));
    }

    protected void openDirectory(int position) {
        // The target path is "/" + current device id + entry root path + "/"; for id "d1" and root
        // path "/music" that gives "/d1/music/".
        FileListActivity.start(getActivity(), files.get(position).getName(), deviceViewModel.getCurrentDeviceId(), "/" + deviceViewModel.getCurrentDeviceId() + files.get(position).getRootPath() + "/", "");
    }

    @Override
    protected void onViewReady() {

        // Scoped to the activity, so these instances are shared with anything else that fetches
        // them from the same activity.
        fileListViewModel = ViewModelProviders.of(getActivity()).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

}

/*
 * Lists the entries of one folder on a device, with pull-to-refresh, a sort and filter popup,
 * multi-select with action dialogs, and opening of folders and files. newInstance stores the
 * device id and path as arguments, and onBundleReady copies them into fields and the view model,
 * attaches the observers and starts the first load. Every reload goes through refreshData. It
 * first closes the dialogs and clears the selection, then calls selectionViewModel.copyFile; the
 * result comes back on getFileInfoLiveData and replaces fileList. View models come from
 * onViewReady and the adapter and dialogs from initView, and both must exist before onBundleReady
 * and initData run. The protected hooks at the end let subclasses change the file type, hide the
 * search bar or filter icon, and turn off multi-select.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.SearchListBindingBase;
import com.gardetia.cloud.event.EmptyEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.open.FileOpener;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.activity.SearchActivity;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.widget.DirectoryEmptyView;
import com.gardetia.cloud.ui.widget.FileActionDialog;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.ui.widget.SortPopup;
import com.gardetia.cloud.ui.widget.TopFileActionDialog;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileExplorerFragment2 extends BaseFragment<SearchListBindingBase> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Cleared and refilled in place on each load and passed to setNewData, so click positions are
     * looked up in this list.
     */
    protected List<FileBean> fileList = com.google.common.collect.Lists.newArrayList();
    protected SmartRefreshLayout refreshLayout;
    private String deviceId;
    private String path;
    protected FileViewModel selectionViewModel;
    protected DeviceViewModel deviceViewModel;
    private FileActionDialog loadingPopup;
    private TopFileActionDialog selectionPopup;
    protected FileListAdapter fileAdapter;
    private SortPopup pathPopup;
    /**
     * Starts as the filter order saved in UserSession and is replaced by the first argument of the
     * sort popup callback; refreshData sends it to copyFile as the filter.
     */
    protected String currentDeviceId = UserSession.getInstance().getFilterOrder();
    /**
     * Starts from SortPopup's static sortOrder and goes with every request; the popup is given
     * this value before it opens.
     */
    protected String currentSort = SortPopup.sortOrder;

    /**
     * Ends multi-select: both dialogs close, the view model forgets the selected files, and false
     * on refresh_padding undoes the true posted by showEmptyState.
     */
    private void hideLoading() {
        dismissSelectionPopup();
        dismissLoadingPopup();
        selectionViewModel.clearSelectedFiles();
        LiveEventBus.get("refresh_padding").post(false);
    }

    /**
     * Does nothing if the dialog has not been created yet.
     */
    private void dismissLoadingPopup() {
        if (loadingPopup == null) {
            return;
        }
        loadingPopup.dismiss();
    }

    private void dismissSelectionPopup() {
        if (selectionPopup == null) {
            return;
        }
        selectionPopup.dismiss();
    }

    /**
     * Called after each checkbox change and after cancel. Any selected entry in fileList shows the
     * action dialogs; none closes them and clears the selection.
     */
    private void updateSelectionState() {
        if (selectionViewModel.hasSelection(fileList)) {
            showEmptyState();
        } else {
            hideLoading();
        }
    }

    private void initViews() {
        fileAdapter = new FileListAdapter(new ArrayList<>());
        fileAdapter.setEmptyView(new FileEmptyView(getContext()));
        // Checkboxes appear only when the isMultiSelectEnabled hook allows them.
        fileAdapter.setSelectMode(isMultiSelectEnabled());

        refreshLayout = getBinding().refreshLayout;
        // Refresh and load-more both end in refreshData, which repeats the same request with no
        // page argument. The observer then replaces fileList, so load-more reloads rather than
        // appends.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(fileAdapter);
    }

    private void updateBottomBarVisibility() {
        if (isBottomBarVisible()) {
            getBinding().llSearchBar.setVisibility(View.VISIBLE);
        } else {
            getBinding().llSearchBar.setVisibility(View.GONE);
        }
    }

    private void updateIconVisibility() {
        if (isIconVisible()) {
            getBinding().ivFilter.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Shows both action dialogs without null checks, so initView must have run, and posts true on
     * refresh_padding.
     */
    private void showEmptyState() {
        showSelectionPopup();
        showLoadingPopup();
        LiveEventBus.get("refresh_padding").post(true);
    }

    private void showLoadingPopup() {
        loadingPopup.show();
    }

    private void showSelectionPopup() {
        selectionPopup.show();
    }

    /**
     * onBundleReady reads the arguments back under the same keys, so the fragment can be recreated
     * from its bundle.
     */
    public static FileExplorerFragment2 newInstance(String deviceId, String path) {
        FileExplorerFragment2 fileExplorerFragment = new FileExplorerFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("key_deviceId", deviceId);
        bundle.putString("key_path", path);
        fileExplorerFragment.setArguments(bundle);
        return fileExplorerFragment;
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // setDeviceId also uses selectionViewModel and fileAdapter, so onViewReady and initView
        // must have run before this point.
        setDeviceId(getArguments().getString("key_deviceId"));
        setPath(getArguments().getString("key_path"));

        // 观察文件列表
        selectionViewModel.getFileInfoLiveData().observe(getActivity(), new Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                // A null wrapper leaves the list and both refresh indicators untouched.
                if (fileBeanWrapper == null) {
                    return;
                }
                // Both indicators are finished because either a pull-to-refresh or a load-more may
                // have started this load.
                fileList.clear();
                fileList.addAll(fileBeanWrapper.getEntries());
                fileAdapter.setBasePath(selectionViewModel.getCurrentPath());
                fileAdapter.setNewData(fileList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

        selectionViewModel.getFileListLiveData().observe(getActivity(), new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeanList) {
                if (fileBeanList == null) {
                    return;
                }
                // Each non-null update republishes the view model's selected paths, with root, to
                // the FileSelection singleton; the list itself is not read.
                FileSelection.getInstance().setPathList(selectionViewModel.getSelectedPathsWithRoot());
            }
        });

        // 观察网络操作结果
        selectionViewModel.getNetFinishLiveData().observe(getActivity(), new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean response) {
                ((XActivity) activity).getPagePresenter().getViewState().dismiss();
                // Only delete, download and collection results reload the folder and show a
                // success or failure message; any other tag only dismisses the progress view.
                switch ((String) response.getTag()) {
                    case "tag_file_delete":
                    case "tag_file_download":
                    case "tag_file_collection":
                        refreshData();
                        ((XActivity) activity).getPagePresenter().handleMessage(response.isOk() ? "成功" : "失败");
                        break;
                }
            }
        });

        // 观察任务列表
        selectionViewModel.getJobsLiveData().observe(getActivity(), new Observer<List<JobBean>>() {
            @Override
            public void onChanged(List<JobBean> jobBeanList) {
                if (jobBeanList != null) {
                    return;
                }
                getPresenter().handleMessage("成功");
                refreshData();
            }
        });

        // The first load, using the device id and path set above.
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        refreshData();
    }

    /**
     * Points both the view model's current path and the adapter base path at the bare device id.
     * The next file-info result sets the adapter base path to getCurrentPath() instead.
     */
    protected void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        selectionViewModel.setCurrentPath(getDeviceId());
        fileAdapter.setBasePath(getDeviceId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_explorer;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        refreshData();
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The path is a slash, the device id, the entry's root path and a slash, so device abc with
     * root path /music gives /abc/music/. Subclasses override this to open a different screen.
     */
    protected void openItem(int position) {
        FileListActivity.start(
            getActivity(),
            fileList.get(position).getName(),
            getDeviceId(),
            "/" + getDeviceId() + fileList.get(position).getRootPath() + "/",
            ""
        );
    }

    @Override
    public void initView() {
        initViews();
        updateBottomBarVisibility();
        updateIconVisibility();

        // Download is hidden in the action dialog when the files are on this phone.
        loadingPopup = new FileActionDialog(getActivity(), selectionViewModel);
        loadingPopup.setLocalFile(selectionViewModel.isCurrentUserRoot());

        selectionPopup = new TopFileActionDialog(getActivity(), selectionViewModel);

        pathPopup = new SortPopup(getActivity());
        // Picking a filter saves it to UserSession, updates the local filter and sort, relabels
        // the header and reloads.
        pathPopup.setOnFilterListener(new SortPopup.OnFilterListener() {
            @Override
            public void onFilterSelected(String deviceName, String onFilter, String sort) {
                UserSession.getInstance().setFilterOrder(deviceName);
                currentDeviceId = deviceName;
                currentSort = sort;
                getBinding().filterStr.setText(onFilter);
                refreshData();
            }
        });

        // The label starts from the saved filter, matching the initial value of currentDeviceId.
        getBinding().filterStr.setText(UserSession.getInstance().getFilterOrderLabel());
    }

    @Override
    public void initData() {
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Directories go through the overridable openItem; files are handed to FileOpener.
            if (!fileList.get(position).isFile()) {
                openItem(position);
                return;
            }
            // The image URLs of the whole folder, its subtitle URLs and the tapped file's image
            // URL are stored in FileSelection before FileOpener.open is called.
            FileSelection.getInstance().setCurrentPaths(selectionViewModel.getImageUrls(fileList));
            FileSelection.getInstance().setSelectedPaths(selectionViewModel.getSubtitleUrls(fileList));
            FileSelection.getInstance().setCurrentPath(selectionViewModel.getImageUrl(fileList.get(position)));
            FileOpener.getInstance().open(getActivity(), fileList.get(position));
        });

        getBinding().recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.img_selection) {
                    FileBean fileBean = fileList.get(position);
                    // The entry's check flag and the view model selection both follow the
                    // checkbox's current state, then updateSelectionState decides whether the
                    // dialogs stay open.
                    fileBean.setCheck(!((CheckBox) view).isChecked());

                    if (!((CheckBox) view).isChecked()) {
                        selectionViewModel.addSelectedFile(fileList.get(position));
                    } else {
                        selectionViewModel.removeSelectedFile(fileList.get(position));
                    }
                    updateSelectionState();
                }
            }
        });

        selectionPopup.setListener(new TopFileActionDialog.ActionListener() {
            @Override
            public void onSelectToggle(String name) {
                // Select-all is applied across fileList, then every row is redrawn, since any
                // entry's state may change.
                selectionViewModel.selectAll(fileList, name);
                fileAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                // After the selection is cleared, updateSelectionState finds nothing selected and
                // closes the dialogs.
                selectionViewModel.clearSelection(fileList);
                updateSelectionState();
                fileAdapter.notifyDataSetChanged();
            }
        });

        getBinding().filter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The popup gets the current sort before it shows, so its UI matches the last
                // request.
                pathPopup.updateSortUi(currentSort);
                pathPopup.show();
            }
        });

        // Replaces the empty view with a DirectoryEmptyView built from the posted id and the host
        // activity's title extra.
        LiveEventBus.get("update_empty", Integer.class).observe(FileExplorerFragment2.this, emptyViewId -> {
            LogUtils2.log(emptyViewId.toString());
            fileAdapter.setEmptyView(new DirectoryEmptyView(getContext(), emptyViewId, requireActivity().getIntent().getStringExtra("title")));
        });

        getBinding().llSearchBar.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The search starts from DeviceStore's root name and this fragment's path, and the
                // isSearchEnabled hook is passed along.
                SearchActivity.start(
                    getActivity(),
                    DeviceStore.getInstance().getRoot().getName(),
                    getPath(),
                    getArguments().getString("filter"),
                    isSearchEnabled()
                );
            }
        });

        getBinding().ivFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                pathPopup.updateSortUi(currentSort);
                pathPopup.show();
            }
        });
    }

    /**
     * Runs on the main thread and reloads the folder for each non-null EmptyEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(EmptyEvent event) {
        if (event == null) {
            return;
        }
        refreshData();
    }

    @Override
    protected void onViewReady() {
        selectionViewModel = ViewModelProviders.of(getActivity()).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

    /**
     * Returns true because onDataChanged is an EventBus subscriber.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    protected String getDeviceId() {
        return deviceId;
    }

    public String getPath() {
        return path;
    }

    /**
     * Every reload drops the current selection first. copyFile gets the device id, path, filter,
     * file type, sort and a final empty string.
     */
    protected void refreshData() {
        hideLoading();
        selectionViewModel.copyFile(getDeviceId(), getPath(), currentDeviceId, getFileType(), currentSort, "");
    }

    /**
     * Empty here; FolderPickerFragment returns "dir", which refreshData passes as the file type.
     */
    protected String getFileType() {
        return "";
    }

    /**
     * Read once in initView to show or hide llSearchBar.
     */
    protected boolean isBottomBarVisible() {
        return true;
    }

    protected boolean isMultiSelectEnabled() {
        return true;
    }

    /**
     * Read once in initView to show or hide ivFilter.
     */
    protected boolean isIconVisible() {
        return true;
    }

    /**
     * Passed to SearchActivity as its last argument.
     */
    protected boolean isSearchEnabled() {
        return true;
    }
}

/*
 * Search-result list for a device's files. onViewReady gets the activity-scoped FileViewModel, and
 * initView builds the list, the two selection dialogs and the SortPopup. onBundleReady sets the
 * device id and path, subscribes to the view model's streams and runs loadData. loadData sends
 * either copyFile or moveFiles, depending on currentDir. The results come back through the preview
 * or file-info stream into the shared fileList, and the search keyword, type, directory and
 * next-page token are changed by LiveEventBus channels that reload. setDeviceId dereferences
 * fileViewModel and adapter, so onViewReady and initView must have run before onBundleReady.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.event.EmptyEvent;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.BaseFilterListBinding;
import com.gardetia.cloud.open.FileOpener;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.widget.DeviceUpdateView;
import com.gardetia.cloud.ui.widget.DirectoryEmptyView;
import com.gardetia.cloud.ui.widget.FileActionDialog;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.ui.widget.SortPopup;
import com.gardetia.cloud.ui.widget.TopFileActionDialog;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearchFragment extends BaseFragment<BaseFilterListBinding> implements OnRefreshListener, OnLoadMoreListener {
    protected FileListAdapter adapter;
    protected FileViewModel fileViewModel;
    private FileActionDialog loadingDialog;
    private TopFileActionDialog progressDialog;
    protected SmartRefreshLayout refreshLayout;
    /**
     * This is the same list handed to adapter.setNewData, and the observers clear it or append to
     * it in place.
     */
    protected List<FileBean> fileList = com.google.common.collect.Lists.newArrayList();

    private SortPopup deviceSelectDialog;
    /**
     * Starts from the filter order stored in UserSession and is replaced by each popup choice. It
     * is passed only to copyFile.
     */
    protected String selectedDeviceId = UserSession.getInstance().getFilterOrder();
    /**
     * Starts from the static SortPopup.sortOrder. It is given to updateSortUi so the popup marks
     * the current choice, and it is passed to copyFile.
     */
    protected String selectedPath = SortPopup.sortOrder;
    protected String deviceId;
    private String path;

    /**
     * Empty means the next preview response replaces the list. Refresh and each search channel
     * reset it, and only the moveFiles branch sends it.
     */
    private String nextPageToken = "";

    private String searchKeyword = "";

    /**
     * Stays "" unless a "key_filter" argument or a "search_type" event sets it.
     */
    private String searchType = "";

    /**
     * Chooses copyFile (true) or moveFiles (false) in loadData.
     */
    private boolean currentDir = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_search_explorer;
    }

    /**
     * The device id also becomes the view model's current path and the adapter's base path, so
     * both must already exist.
     */
    protected void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        fileViewModel.setCurrentPath(getDeviceId());
        adapter.setBasePath(getDeviceId());
    }

    /**
     * Builds the folder path as "/" + deviceId + rootPath + "/". Device "d1" with rootPath "/docs"
     * gives "/d1/docs/".
     */
    protected void openFolder(int position) {
        FileListActivity.start(getActivity(), fileList.get(position).getName(), getDeviceId(), "/" + getDeviceId() + (fileList.get(position)).getRootPath() + "/", "");
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Passed to adapter.setSelectMode when the list is built.
     */
    protected boolean isMultiSelectEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // A missing "key_filter" leaves searchType as "" instead of setting it to null.
        if (getArguments().getString("key_filter") != null) {
            searchType = getArguments().getString("key_filter");
        }
        // When the key is absent, the default is true, so a search runs in the current directory.
        currentDir = getArguments().getBoolean("key_is_current_dir", true);
        initRecyclerView();
        hideBottomBar();

        // Both dialogs take fileViewModel, and the next line calls it, so onViewReady must already
        // have set it.
        loadingDialog = new FileActionDialog(getActivity(), fileViewModel);
        // Downloads in this dialog are hidden when fileViewModel reports the current user as
        // root.
        loadingDialog.setLocalFile(fileViewModel.isCurrentUserRoot());
        progressDialog = new TopFileActionDialog(getActivity(), fileViewModel);

        deviceSelectDialog = new SortPopup(getActivity());
        // The choice is saved to UserSession first, so the label and the initial selectedDeviceId
        // match it next time. Then the fields and label are updated and the data is reloaded.
        deviceSelectDialog.setOnFilterListener(new SortPopup.OnFilterListener() {
            @Override
            public void onFilterSelected(String deviceId, String filterLabel, String path) {
                UserSession.getInstance().setFilterOrder(deviceId);
                selectedDeviceId = deviceId;
                selectedPath = path;
                getBinding().filterText.setText(filterLabel);
                loadData();
            }
        });
        getBinding().filterText.setText(UserSession.getInstance().getFilterOrderLabel());
    }

    protected boolean isFilterVisible() {
        return true;
    }

    @Override
    public void initData() {
        // A folder opens a new list screen. A file first has the image URLs, subtitle URLs and the
        // clicked image URL stored in FileSelection, so they are in place before FileOpener.open
        // runs.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (!fileList.get(position).isFile()) {
                openFolder(position);
            } else {
                FileSelection.getInstance().setCurrentPaths(fileViewModel.getImageUrls(fileList));
                FileSelection.getInstance().setSelectedPaths(fileViewModel.getSubtitleUrls(fileList));
                FileSelection.getInstance().setCurrentPath(fileViewModel.getImageUrl(fileList.get(position)));
                FileOpener.getInstance().open(getActivity(), fileList.get(position));
            }
        });

        getBinding().recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Only the selection checkbox is handled. The bean's flag is set to the inverse of
                // the box's current state. Likewise an unchecked box adds the file to the view
                // model's selection and a checked one removes it.
                if (view.getId() == R.id.img_selection) {
                    FileBean fileBean = fileList.get(position);
                    CheckBox checkbox = (CheckBox) view;
                    fileBean.setCheck(!checkbox.isChecked());
                    if (!checkbox.isChecked()) {
                        fileViewModel.addSelectedFile(fileList.get(position));
                    } else {
                        fileViewModel.removeSelectedFile(fileList.get(position));
                    }
                    updateSelectionBar();
                }
            }
        });

        progressDialog.setListener(new TopFileActionDialog.ActionListener() {
            @Override
            public void onSelectToggle(String selectedCount) {
                // selectAll gets the count string from the dialog, and the full redraw updates
                // every checkbox.
                fileViewModel.selectAll(fileList, selectedCount);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
                // The selection is cleared before the bar is recomputed, so updateSelectionBar
                // sees the cleared list.
                fileViewModel.clearSelection(fileList);
                updateSelectionBar();
                adapter.notifyDataSetChanged();
            }
        });

        getBinding().filterLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The popup is synced to the current selectedPath before it is shown, and the
                // filter icon below does the same.
                deviceSelectDialog.updateSortUi(selectedPath);
                deviceSelectDialog.show();
            }
        });

        LiveEventBus
                .get("update_empty", Integer.class).observe(this, t -> {
            LogUtils2.log(t.toString());
            // Replaces the empty view with a DirectoryEmptyView built from the posted integer and
            // the activity's "title" extra.
            adapter.setEmptyView(new DirectoryEmptyView(getContext(), t, requireActivity().getIntent().getStringExtra("title")));
        });

        LiveEventBus
                .get("update_device", Integer.class).observe(this, t -> {
            LogUtils2.log("监控文件系统：" + t.toString());
            // Empties the shown data and swaps in a DeviceUpdateView. Its callback shows the view
            // state that the status observer below dismisses.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(new DeviceUpdateView(getContext(), t, requireActivity().getIntent().getStringExtra("title"), new DeviceUpdateCallback(this)));
        });

        getBinding().searchBar.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });

        getBinding().filterIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                deviceSelectDialog.updateSortUi(selectedPath);
                deviceSelectDialog.show();
            }
        });

        LiveEventBus
                .get("search_keyword", String.class).observe(this, t -> {
            LogUtils2.log(t.toString());
            // Each of the three search channels stores its value, clears the token so the result
            // replaces the list, and reloads.
            searchKeyword = t;
            nextPageToken = "";
            loadData();
        });

        LiveEventBus
                .get("search_type", String.class).observe(this, t -> {
            LogUtils2.log(t.toString());
            searchType = t;
            nextPageToken = "";
            loadData();
        });

        LiveEventBus
                .get("search_dir", String.class).observe(this, t -> {
            LogUtils2.log(t.toString());
            path = t;
            nextPageToken = "";
            loadData();
        });
        LiveEventBus
                .get("is_current_dir", Boolean.class).observe(this, t -> {
            LogUtils2.log("是否是当前目录：" + t.toString());
            // Only stores the flag. It takes effect at the next loadData.
            currentDir = t;
        });

        fileViewModel.getStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // Dismissed on every status, and the toast appears only when status is true.
                getPresenter().getViewState().dismiss();
                if (status) {
                    ToastUtils.showShort("正在更新中...");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(EmptyEvent event) {
        // A non-null EmptyEvent delivered on the main thread triggers a reload.
        if (event != null) {
            loadData();
        }
    }

    public static FileSearchFragment newInstance(String deviceId, String path, String filter, boolean currentDir) {
        FileSearchFragment fragment = new FileSearchFragment();
        Bundle args = new Bundle();
        args.putString("key_deviceId", deviceId);
        args.putString("key_path", path);
        args.putString("key_filter", filter);
        // initView reads "key_filter" and "key_is_current_dir", and onBundleReady reads the device
        // id and path.
        args.putBoolean("key_is_current_dir", currentDir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewReady() {
        // Scoped to the activity, so other fragments of the same activity get the same
        // FileViewModel instance.
        fileViewModel = ViewModelProviders.of(getActivity()).get(FileViewModel.class);
        DeviceViewModel deviceViewModel = ViewModelProviders.of(getActivity()).get(DeviceViewModel.class);
    }

    protected String getDeviceId() {
        return deviceId;
    }

    public String getPath() {
        return path;
    }

    protected void loadData() {
        // Dismisses both selection dialogs and clears the selected files first, so no selection
        // survives a reload.
        hideOperationBar();
        LogUtils2.log("是否当前文件夹：" + currentDir);
        LogUtils2.log("是否当前path：" + path);
        if (currentDir) {
            // The current-directory search sends no page token, while the other branch also sends
            // the intent's "rootName" extra and nextPageToken.
            fileViewModel.copyFile(getDeviceId(), getPath(), selectedDeviceId, getSearchType(), selectedPath, searchKeyword);
        } else {
            fileViewModel.moveFiles(getDeviceId(), getActivity().getIntent().getStringExtra("rootName"), getPath(), searchKeyword, searchType, nextPageToken);

        }
    }

    protected String getSearchType() {
        return searchType;
    }

    private void initRecyclerView() {
        adapter = new FileListAdapter(new ArrayList<>());
        // The adapter starts empty with a FileEmptyView. This fragment handles both refresh and
        // load-more.
        adapter.setEmptyView(new FileEmptyView(getContext()));
        adapter.setSelectMode(isMultiSelectEnabled());
        refreshLayout = getBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    private void updateSelectionBar() {
        // The operation bar is shown when fileList has any selection and hidden otherwise.
        boolean hasSelection = fileViewModel.hasSelection(fileList);
        if (hasSelection) {
            showOperationBar();
        } else {
            hideOperationBar();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Load-more reuses the stored token, which only the moveFiles branch sends.
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clears the token so the reloaded result replaces the list.
        nextPageToken = "";
        loadData();
    }

    private void hideBottomBar() {
        if (isFilterVisible()) {
            getBinding().searchBar.setVisibility(View.GONE);
        } else {
            getBinding().searchBar.setVisibility(View.GONE);
        }
    }

    private void showOperationBar() {
        showProgress();
        showLoading();
        // The true/false posts on "refresh_padding" pair with hideOperationBar, which posts false.
        LiveEventBus.get("refresh_padding").post(true);
    }

    private void showLoading() {
        loadingDialog.show();
    }

    private void showProgress() {
        progressDialog.show();
    }

    private void hideOperationBar() {
        // The null guards in both dismiss helpers let this run before initView has created the
        // dialogs.
        dismissProgressDialog();
        dismissLoading();
        fileViewModel.clearSelectedFiles();
        LiveEventBus.get("refresh_padding").post(false);
    }

    private void dismissLoading() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    private void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        setDeviceId(getArguments().getString("key_deviceId"));
        setPath(getArguments().getString("key_path"));
        // Every observer here is tied to the activity's lifecycle, not the fragment's.
        fileViewModel.getPreviewLiveData().observe(getActivity(), new androidx.lifecycle.Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                if (fileBeanWrapper == null) {
                    return;
                }
                // Paging rules. An empty token stores next, replaces the list and clears an earlier
                // query's no-more-data mark. A response whose next equals the stored token adds
                // nothing, and marks the end. Any other next is stored and its
                // entries are appended. For example, "" -> "p2" replaces, "p2" -> "p3" appends,
                // "p3" -> "p3" adds nothing.
                if (TextUtils.isEmpty(nextPageToken)) {
                    nextPageToken = fileBeanWrapper.getNext();
                    refreshLayout.setNoMoreData(false);
                    fileList.clear();
                    fileList.addAll(fileBeanWrapper.getEntries());
                } else {
                    if (nextPageToken.equals(fileBeanWrapper.getNext())) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        nextPageToken = fileBeanWrapper.getNext();
                        fileList.addAll(fileBeanWrapper.getEntries());
                    }
                }
                // Both spinners are finished on every non-null response.
                adapter.setBasePath(fileViewModel.getCurrentPath());
                adapter.setNewData(fileList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

        // File-info responses always replace the whole list and ignore the page token.
        fileViewModel.getFileInfoLiveData().observe(getActivity(), new androidx.lifecycle.Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                if (fileBeanWrapper == null) {
                    return;
                }
                fileList.clear();
                fileList.addAll(fileBeanWrapper.getEntries());
                adapter.setBasePath(fileViewModel.getCurrentPath());
                adapter.setNewData(fileList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

        fileViewModel.getFileListLiveData().observe(getActivity(), new androidx.lifecycle.Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                if (fileBeans == null) {
                    return;
                }
                // The emitted list is checked only for null. What gets stored is the view model's
                // selected paths with root.
                FileSelection.getInstance().setPathList(fileViewModel.getSelectedPathsWithRoot());
            }
        });

        fileViewModel.getNetFinishLiveData().observe(getActivity(), new androidx.lifecycle.Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                ((XActivity) activity).getPagePresenter().getViewState().dismiss();
                switch ((String) netFinishBean.getTag()) {
                    case "tag_file_delete":
                    case "tag_file_download":
                    case "tag_file_collection":
                        loadData();
                        ((XActivity) activity).getPagePresenter().handleMessage(netFinishBean.isOk() ? "成功" : "失败");
                        break;
                }
            }
        });

        fileViewModel.getJobsLiveData().observe(getActivity(), new androidx.lifecycle.Observer<List<JobBean>>() {
            @Override
            public void onChanged(List<JobBean> jobBeans) {
                // Only a null job list is handled, as completion: it shows a message and reloads.
                // A non-null list is ignored.
                if (jobBeans == null) {
                    getPresenter().handleMessage("成功");
                    loadData();
                }
            }
        });

        // Runs after all observers are registered, so the first result is handled by them.
        loadData();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}

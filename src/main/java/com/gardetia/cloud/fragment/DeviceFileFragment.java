/*
 * Shows one device's files page by page. onBundleReady takes the device id and path from the
 * arguments, subscribes to the selection view model's file-info stream, then asks for the first
 * page. refreshData reads the arguments again on every call and sends the stored next-page token.
 * Each response either replaces or extends fileList, depending on that token, and onRefresh clears
 * the token to start over. The four flag overrides show the bottom bar and turn off multi-select,
 * icons and search.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DeviceFileFragment extends FileExplorerFragment2 {
    /**
     * An empty token means the next response is handled as a first page and replaces the list.
     */
    private String nextPageToken = "";

    /**
     * These three argument keys are the ones onBundleReady and refreshData read back.
     */
    public static DeviceFileFragment newInstance(String deviceId, String path, String filter) {
        DeviceFileFragment fragment = new DeviceFileFragment();
        Bundle args = new Bundle();
        args.putString("key_path", path);
        args.putString("key_deviceId", deviceId);
        args.putString("filter", filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        setDeviceId(getArguments().getString("key_deviceId"));
        setPath(getArguments().getString("key_path"));
        selectionViewModel.getFileInfoLiveData().observe((LifecycleOwner) activity, new Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                if (fileBeanWrapper == null) {
                    return;
                }
                // Trace: the token is "" and next is "p2", so "p2" is stored and the list is
                // replaced. A later "p2" marks no more data and leaves the list unchanged. A later
                // "p3" is stored and appended.
                if (TextUtils.isEmpty(nextPageToken)) {
                    nextPageToken = fileBeanWrapper.getNext();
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
                // Both finish calls run on every non-null response, so whichever spinner is
                // running stops.
                fileAdapter.setBasePath(selectionViewModel.getCurrentPath());
                fileAdapter.setNewData(fileList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clearing the token first makes the coming response replace the list instead of appending
        // to it.
        nextPageToken = "";
        refreshData();
    }

    @Override
    protected void refreshData() {
        // The path is formatted by PathHelper before it is sent, and the token is "" for a first
        // page.
        selectionViewModel.fetchFileInfo(getArguments().getString("key_deviceId"), PathHelper.formatPath(getArguments().getString("key_path")), getArguments().getString("filter"), nextPageToken);
    }

    @Override
    protected boolean isBottomBarVisible() {
        return true;
    }

    @Override
    protected boolean isMultiSelectEnabled() {
        return false;
    }

    @Override
    protected boolean isIconVisible() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }
}

/*
 * Folder-only version of the explorer: it asks for the "dir" file type, hides the search bar and
 * checkboxes, and follows DeviceViewModel instead of relying only on its arguments. After the base
 * setup, a device change resets the device id, and a root change sets the path to
 * /deviceId/rootName and reloads. Choosing a folder opens FolderActionActivity with DeviceStore's
 * current action.
 */
package com.gardetia.cloud.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.activity.FolderActionActivity;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

public class FolderPickerFragment extends FileExplorerFragment2 {

    public static FolderPickerFragment newInstance(String deviceId, String path) {
        FolderPickerFragment folderPickerFragment = new FolderPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_deviceId", deviceId);
        bundle.putString("key_path", path);
        folderPickerFragment.setArguments(bundle);
        return folderPickerFragment;
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        super.onBundleReady(savedInstanceState);

        // 观察设备选择状态
        deviceViewModel.getDeviceLive().observe(getActivity(), new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                if (deviceBean != null) {
                    // The device id must be set before a root update, because the root observer
                    // builds its path from it.
                    setDeviceId(deviceBean.getDeviceId());
                    deviceViewModel.selectDeviceWithoutSave(deviceBean);
                }
            }
        });

        // 观察根目录选择状态
        deviceViewModel.getRootsLive().observe(getActivity(), new Observer<RootsBean>() {
            @Override
            public void onChanged(RootsBean rootsBean) {
                // 设置路径为根目录
                setPath("/" + getDeviceId() + "/" + rootsBean.getName());
                // With device abc and root disk1 the path becomes /abc/disk1, with no trailing
                // slash, and the folder reloads.
                refreshData();
            }
        });
    }

    @Override
    protected void openItem(int position) {
        LogUtils2.log(fileList.get(position).getName());
        FolderActionActivity.start(
            getActivity(),
            DeviceStore.getInstance().getAction(),
            getDeviceId(),
            "/" + getDeviceId() + fileList.get(position).getRootPath() + "/",
            getFileType(),
            fileList.get(position).getName()
        );
    }

    @Override
    protected String getFileType() {
        // Sent to copyFile as the file type and passed on to FolderActionActivity.
        return "dir";
    }

    @Override
    protected boolean isBottomBarVisible() {
        return false;
    }

    @Override
    protected boolean isMultiSelectEnabled() {
        return false;
    }
}

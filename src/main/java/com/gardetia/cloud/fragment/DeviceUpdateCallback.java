/*
 * Click listener for a DeviceUpdateView: it shows the fragment's presenter view state, then calls
 * fileViewModel.renameFile with the device id and the activity intent's "rootName" extra.
 */
package com.gardetia.cloud.fragment;

import com.gardetia.cloud.ui.widget.DeviceUpdateView;

class DeviceUpdateCallback implements DeviceUpdateView.OnUpdateClickListener {
    final FileSearchFragment fragment;

    DeviceUpdateCallback(FileSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateClick() {
        fragment.getPresenter().getViewState().show();
        fragment.fileViewModel.renameFile(fragment.getDeviceId(), fragment.getActivity().getIntent().getStringExtra("rootName"));
    }
}

/*
 * Handles the device-list response from DeviceViewModel.loadDeviceList. It first swaps the current
 * selection for the matching device from the new list. It then stores the list in the view model,
 * which publishes it, and persists it through DeviceStore. A missing or empty list is stored and
 * persisted as it is, with no reselection.
 */
package com.gardetia.cloud.viewmodel;

import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceListObserver extends BaseViewModel.FilterObserver<BaseObjectBean<DeviceWrapper>> {
    final DeviceViewModel viewModel;

    DeviceListObserver(DeviceViewModel viewModel) {
        // FilterObserver is an inner class of BaseViewModel, so its constructor needs the view
        // model as the qualifying enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceWrapper> t) {
        super.onNext(t);
        if (t.getResult() == null || t.getResult().getDevices() == null || t.getResult().getDevices().size() == 0) {
            viewModel.setDeviceWrapper(t.getResult());
            DeviceStore.getInstance().saveDevices(t.getResult());
            return;
        }

        // The list is known to be non-empty here, so the selection is looked up by id in it.
        if (viewModel.getSelectedDevice() != null) {
            for (DeviceBean device : t.getResult().getDevices()) {
                if (viewModel.getSelectedDevice().getDeviceId().equals(device.getDeviceId())) {
                    // setSelectedDevice compares by reference, so the new list's copy replaces the
                    // old object and is saved. The selection is updated before the list is
                    // published, so deviceLive observers fire before deviceWrapperLive observers.
                    viewModel.selectDeviceAndSave(device);
                    break;
                }
            }
        }

        viewModel.setDeviceWrapper(t.getResult());
        DeviceStore.getInstance().saveDevices(t.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

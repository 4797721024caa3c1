/*
 * Checks how DeviceViewModel picks a device, under Robolectric. With no device list, nothing is
 * selected or found. With a list, the first device marked online is selected and is also written
 * to DeviceStore. Once the store is emptied, a device id saved under "key_device_id" in the
 * "config" preferences wins over that first online device.
 */
package com.gardetia.cloud.viewmodel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;
import com.gardetia.cloud.store.DeviceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceViewModelTest {

    private static DeviceBean device(String id, boolean online) {
        DeviceBean device = new DeviceBean(id);
        device.setDeviceId(id);
        device.setOnline(online);
        return device;
    }

    private static DeviceWrapper list(DeviceBean... devices) {
        DeviceWrapper wrapper = new DeviceWrapper();
        wrapper.setDevices(Arrays.asList(devices));
        return wrapper;
    }

    @Test
    public void selectDeviceTakesTheStoredDeviceElseTheFirstOnlineOneAndNothingWithoutAList() {
        // DeviceStore is reached through a shared instance, so it is emptied first; otherwise a
        // device left in it could decide the selection.
        DeviceStore.getInstance().clear();
        DeviceViewModel viewModel = new DeviceViewModel();
        viewModel.selectDevice();
        assertNull(viewModel.getSelectedDevice());
        assertNull(viewModel.findDevice("a"));

        DeviceBean offline = device("a", false);
        DeviceBean online = device("b", true);
        DeviceBean stored = device("c", true);
        viewModel.setDeviceWrapper(list(offline, online, stored));
        // An empty id matches none of "a", "b" and "c", so the lookup yields null.
        assertNull(viewModel.findDevice(""));
        assertSame(stored, viewModel.findDevice("c"));
        // Nothing is stored yet, so "a" is passed over because it is offline, and "b", the next
        // device in the list, is chosen.
        viewModel.selectDevice();
        assertSame(online, viewModel.getSelectedDevice());
        assertSame(online, DeviceStore.getInstance().getDevice());

        // The store is emptied and "c" is saved under the preference key, so a fresh view model
        // must pick "c", even though "b" is online and comes earlier in the list.
        DeviceStore.getInstance().setDevice(null);
        new ObjectPreferences(RuntimeEnvironment.getApplication(), "config").putString("key_device_id", "c");
        DeviceViewModel next = new DeviceViewModel();
        next.setDeviceWrapper(list(offline, online, stored));
        next.selectDevice();
        assertSame(stored, next.getSelectedDevice());
    }
}

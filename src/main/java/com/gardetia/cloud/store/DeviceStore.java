/*
 * Keeps the current device context. The selected device, its root, a device id and the pending
 * file action live only in memory. The device list, product device, temp device and the selected
 * device's id are persisted to the "config" ObjectPreferences. setDevice links the two halves: it
 * updates memory and rewrites the stored id, so getStoredDeviceId survives a restart while
 * getDevice does not. clear wipes the in-memory fields and, through setDevice(null), stores an
 * empty id.
 */
package com.gardetia.cloud.store;

import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

public class DeviceStore {
    private static final String XKEY = "config";
    private final static String KEY_DEVICES = "key_devices";
    private final static String KEY_PRODUCT_DEVICE = "key_product_device";
    private final static String KEY_TEMP_DEVICE = "key_temp_device";
    private final static String KEY_DEVICE_ID = "key_device_id";

    private static volatile DeviceStore instance;
    private final ObjectPreferences store;
    private DeviceBean device;
    private RootsBean root;
    private String deviceId;
    private String action;

    private DeviceStore() {
        store = new ObjectPreferences(BaseApp.getCachedAppContext(), XKEY);
    }

    public static DeviceStore getInstance() {
        if (instance == null) {
            synchronized (DeviceStore.class) {
                if (instance == null) {
                    instance = new DeviceStore();
                }
            }
        }
        return instance;
    }

    public void clear() {
        setDevice(null);
        setRoot(null);
        resetDeviceId(null);
    }
    public void setDevice(DeviceBean device) {
        this.device = device;
        saveDeviceId();
    }

    public void saveDevices(DeviceWrapper devices) {
        store.putSerializable(KEY_DEVICES, devices);
    }

    public void setRoot(RootsBean root) {
        this.root = root;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    /**
     * Returns the in-memory id set by setDeviceId or resetDeviceId, not the persisted one;
     * getStoredDeviceId reads that.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void saveProductDevice(DeviceBean device) {
        store.putSerializable(KEY_PRODUCT_DEVICE, device);

    }

    /**
     * Same assignment as setDeviceId; clear calls it with null.
     */
    public void resetDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The file action (copy or move) chosen before the folder picker opens; kept in memory only.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void saveTempDevice(DeviceBean device) {
        store.putSerializable(KEY_TEMP_DEVICE, device);
    }

    public String getStoredDeviceId() {
        return store.getString(KEY_DEVICE_ID);
    }

    public DeviceWrapper getDevices() {
        return (DeviceWrapper) store.getSerializable(KEY_DEVICES);
    }

    public DeviceBean getProductDevice() {
        return (DeviceBean) store.getSerializable(KEY_PRODUCT_DEVICE);
    }

    public RootsBean getRoot() {
        // Never returns null: with no root set, a fresh empty RootsBean is returned on each call,
        // so edits to it are not kept.
        if (root == null) {
            return new RootsBean();
        }
        return root;
    }

    public DeviceBean getTempDevice() {
        return (DeviceBean) store.getSerializable(KEY_TEMP_DEVICE);
    }

    public void saveDeviceId() {
        // A null device stores an empty id rather than leaving the previous one in place.
        if (device ==null){
            store.putString(KEY_DEVICE_ID, "");
            return;
        }
        store.putString(KEY_DEVICE_ID, device.getDeviceId());
    }
}

/*
 * Persists backup settings: switches for backup, Wi-Fi and video, the chosen device id, the device
 * bean and its root. Each setter writes immediately to the "config" ObjectPreferences and each
 * getter reads it back, so there is no in-memory copy to keep in sync. The device and root are
 * stored as serialized objects and cast back to DeviceBean and RootsBean on read. getInstance
 * creates the one instance lazily with double-checked locking on a volatile field.
 */
package com.gardetia.cloud.store;

import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

import com.google.gson.Gson;

public class BackupConfig {
    private static final String XKEY = "config";

    private final static String KEY_ENABLE_BACKUP = "key_enable_backup";
    private final static String KEY_ENABLE_WIFI = "key_enable_wifi";
    private final static String KEY_ENABLE_VIDEO = "key_enable_video";
    private final static String KEY_BACKUP_ROOT = "key_backup_root";
    private final static String KEY_BACKUP_DEVICE_ID = "key_backup_device_id";
    private final static String KEY_BACKUP_DEVICE = "key_backup_device";

    private static volatile BackupConfig instance;
    private final ObjectPreferences store;

    private BackupConfig() {
        store = new ObjectPreferences(BaseApp.getCachedAppContext(), XKEY);
        new Gson();
    }

    public static BackupConfig getInstance() {
        if (instance == null) {
            synchronized (BackupConfig.class) {
                if (instance == null) {
                    instance = new BackupConfig();
                }
            }
        }
        return instance;
    }

    public void setBackupDevice(DeviceBean device){
        store.putSerializable(KEY_BACKUP_DEVICE, device);
    }

    public DeviceBean getBackupDevice(){
        // The cast relies on the entry having been written by setBackupDevice.
        return (DeviceBean) store.getSerializable(KEY_BACKUP_DEVICE);
    }

    public void setBackupRoot(RootsBean root) {
        store.putSerializable(KEY_BACKUP_ROOT, root);
    }

    /**
     * Kept separately from the device bean; setting one does not update the other.
     */
    public void setBackupDeviceId(String deviceId) {
        store.putString(KEY_BACKUP_DEVICE_ID, deviceId);
    }

    public void setEnableBackup(boolean enable){
        store.putBoolean(KEY_ENABLE_BACKUP, enable);
    }

    public String getBackupDeviceId(){
        return store.getString(KEY_BACKUP_DEVICE_ID);
    }

    public void setEnableVideo(boolean enable) {
        store.putBoolean(KEY_ENABLE_VIDEO, enable);
    }
    public RootsBean getBackupRoot() {
        return (RootsBean) store.getSerializable(KEY_BACKUP_ROOT);
    }


    public void setEnableWifi(boolean enable) {
        store.putBoolean(KEY_ENABLE_WIFI, enable);
    }

    /**
     * All three switches default to false when nothing has been stored.
     */
    public boolean isEnableBackup(){
        return store.getBoolean(KEY_ENABLE_BACKUP, false);
    }

    public boolean isEnableVideo(){
        return store.getBoolean(KEY_ENABLE_VIDEO, false);
    }

    public boolean isEnableWifi(){
        return store.getBoolean(KEY_ENABLE_WIFI, false);
    }

}

/*
 * Builds two device-scoped root paths once, when the interface is first initialized: "/" + device
 * hash + "/abs" + storage path + "/". For example, hash "h1" and path "/sd" give "/h1/abs/sd/".
 */
package com.gardetia.cloud.constants;

import com.gardetia.cloud.store.UserSession;
import com.dranelio.easyexplorer.common.utils.StorageDirs;

public interface PathConstants {


    String primaryStorage = StorageDirs.getExternalPath();
    String externalStorage = StorageDirs.getDownloadPath();
    String externalDeviceRoot = "/" + UserSession.getInstance().getDeviceHash() + "/abs" + externalStorage + "/";
    String primaryDeviceRoot = "/" + UserSession.getInstance().getDeviceHash() + "/abs" + primaryStorage + "/";
}

/*
 * Read-only view of a file entry; its size is a string.
 */
package com.gardetia.cloud.open;

public interface FileItem2 {

    String getIconType();
    String getRootPath();
    String getName();
    String getDeviceId();

    String getSize();
}

/*
 * Single method each file-type handler implements to open one file item.
 */
package com.gardetia.cloud.open;

/**
 * 定义一个统一的接口
 */
public interface OpenHandler {

    void handle(FileItem2 fileItem);
}

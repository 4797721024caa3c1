package com.gardetia.cloud.storage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A group of recently touched files under one title. Image groups show as type 1, video groups as
 * type 2, any other kind as type 0.
 */
public class NearByGroupBean implements MultiItemEntity {
    private String title;
    private String fileType;
    private List<FileBean> entries;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public List<FileBean> getEntries() {
        return entries;
    }

    public void setEntries(List<FileBean> entries) {
        this.entries = entries;
    }

    @Override
    public int getItemType() {
        if (FileBean.FILE_TYPE_IMAGE.equals(fileType)) {
            return 1;
        }
        if (FileBean.FILE_TYPE_VIDEO.equals(fileType)) {
            return 2;
        }
        return 0;
    }
}

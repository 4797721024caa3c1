package com.gardetia.cloud.storage.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.open.FileItem2;
import com.gardetia.cloud.utils.FileSizeFormatter;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import java.util.Arrays;

public class FileBean implements MultiItemEntity, FileItem2 {


    public  static final String FILE_TYPE_IMAGE = "image";

    public  static final String FILE_TYPE_MUSIC = "music";
    public  static final String FILE_TYPE_VIDEO = "video";
    public  static final String FILE_TYPE_OTHER = "other";
    public  static final String FILE_TYPE_ARCHIVE = "archive";
    public  static final String FILE_TYPE_DIR = "dir";

    public  static final String FILE_TYPE_DOC = "doc";

    public  static final String FILE_ENDPOINT_FILE = "endpoint_file";
    public  static final String FILE_ENDPOINT_SMALL_IMAGE = "endpoint_image_small";

    public  static final String FILE_ENDPOINT_NARMAL_IMAGE = "endpoint_image_normall";

    public  static final String FILE_ENDPOINT_BIG_IMAGE = "endpoint_image_big";

    private String fileType;
    private String timeTag;

    public String getTimeTag() {
        return timeTag;
    }
    public static FileBean copy(FileBean file) {
        return new FileBean(file.getFileType(), file.getName(), file.getRights(), file.getSize(), file.getModifiedTime(), file.getModifiedTick(), file.getIconType(), file.getRootPath(), file.getTimeTag(), file.getViewType());
    }
    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private int viewType;

    private String id;
    private String iconType;
    private String name;
    private String rights;
    private String size;
    private String modifiedTime;
    private String modifiedTick;
    private boolean isCheck;
    private String rootPath;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createTime;

    public FileBean(String fileType, String name, String rights, String size, String modifiedTime, String modifiedTick, String iconUrl, String rootPath, String timeTag, int viewType) {
        this.fileType = fileType;
        this.name = name;
        this.rights = rights;
        this.size = size;
        this.modifiedTime = modifiedTime;
        this.modifiedTick = modifiedTick;
        this.iconType = iconUrl;
        this.rootPath = rootPath;
        this.timeTag = timeTag;
        this.viewType = viewType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isFile() {
        return "file".equals(this.fileType);
    }



    public boolean isRar() {
        LogUtils2.log("isRar--" + FileUtils.getFileExtension(name));
        String ext = FileUtils.getFileExtension(name);
        return !TextUtils.isEmpty(ext) && Arrays.asList(FileUtils.getArchiveExtensions()).contains(ext);
    }



    @Override
    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRename(String name) {
        this.name = name;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    @Override
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public static String getSize(String size) {
        String s = size;
        String content = s.replace("\\u0000", "0");
        String result;

        try {
            Long mSize = Long.valueOf(content);
            result = FileSizeFormatter.formatSize(mSize);
        } catch (Exception e) {
            LogUtils2.log(e.getMessage());
            result = "0kb";
        }
        return result;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getModifiedTick() {
        return modifiedTick;
    }

    public void setModifiedTick(String modifiedTick) {
        this.modifiedTick = modifiedTick;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    @Override
    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public static int getFileIcon(String iconType) {
        int result;
        switch (iconType) {
            case FILE_TYPE_IMAGE:
                result = R.drawable.ic_photo;
                break;
            case FILE_TYPE_MUSIC:
                result = R.drawable.ic_audio;
                break;
            case FILE_TYPE_ARCHIVE:
                result = R.drawable.ic_rar;
                break;
            case FILE_TYPE_DOC:
                result = R.drawable.ic_txt;
                break;
            case FILE_TYPE_VIDEO:
                result = R.drawable.ic_video;
                break;
            case FILE_TYPE_DIR:
                result = R.drawable.ic_folder;
                break;
            default:
                result = R.drawable.ic_unknow;
                break;
        }
        return result;
    }

    public String getDate() {
        return null;
    }

    public String getType() {
        return null;
    }

    @Override
    public String getDeviceId() {
       return DeviceStore.getInstance().getDevice().getDeviceId();
    }

}

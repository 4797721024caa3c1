/*
 * Holds the state of one transfer task as plain fields: source and target device and paths, file
 * name and sizes, progress, speeds, status and error text. Apart from isFile, every accessor
 * returns or stores one field unchanged, and the directory flag can be reached under two property
 * spellings.
 */
package com.gardetia.cloud.storage.bean;

public class TaskItemBean {
    private String action;
    private int direction;
    private String endTimeTick;
    private String err;
    private String fileName;
    /**
     * File size and transfer size are strings as received; this class does no numeric conversion
     * on them.
     */
    private String fileSize;
    private String fromAbsPath;
    private String fromDevice;
    private String fromDeviceName;
    private String fromRelPath;
    private String iconType;
    private String id;
    private String key;
    private int progress;
    /**
     * speed is a long held apart from the int fields uploadSpeed and downloadSpeed; none of the
     * three is derived from the others.
     */
    private long speed;
    private String toAbsPath;
    private String toDevice;
    private String toDeviceName;
    private String toRelPath;
    private int transfer;
    private String transferSize;
    private int uploadSpeed;
    private int downloadSpeed;
    /**
     * Because the field is named isDir, the class has isDir() and setDir(), and also isIsDir() and
     * setIsDir() following the JavaBean pattern for that field name. All four read or write this
     * single value.
     */
    private boolean isDir;
    private String transferStatus;

    /**
     * Explicit no-argument constructor; all fields start as null, zero or false.
     */
    public TaskItemBean() {
    }

    public String getAction() {
        return action;
    }

    public int getDirection() {
        return direction;
    }

    public int getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getEndTimeTick() {
        return endTimeTick;
    }

    public String getErr() {
        return err;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFromAbsPath() {
        return fromAbsPath;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getFromDeviceName() {
        return fromDeviceName;
    }

    public String getFromRelPath() {
        return fromRelPath;
    }

    public String getIconType() {
        return iconType;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getProgress() {
        return progress;
    }

    public long getSpeed() {
        return speed;
    }

    public String getToAbsPath() {
        return toAbsPath;
    }

    public String getToDevice() {
        return toDevice;
    }

    public String getToDeviceName() {
        return toDeviceName;
    }

    public String getToRelPath() {
        return toRelPath;
    }

    public int getTransfer() {
        return transfer;
    }

    public String getTransferSize() {
        return transferSize;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public int getUploadSpeed() {
        return uploadSpeed;
    }

    public boolean isDir() {
        return isDir;
    }

    /**
     * The literal comes first, so a null iconType returns false instead of throwing. For example,
     * iconType "file" gives true, while any other string or null gives false. This check does not
     * look at isDir, so an item can report false for both isFile and isDir.
     */
    public boolean isFile() {
        return "file".equals(iconType);
    }

    public boolean isIsDir() {
        return isDir;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setEndTimeTick(String endTimeTick) {
        this.endTimeTick = endTimeTick;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFromAbsPath(String fromAbsPath) {
        this.fromAbsPath = fromAbsPath;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setFromDeviceName(String fromDeviceName) {
        this.fromDeviceName = fromDeviceName;
    }

    public void setFromRelPath(String fromRelPath) {
        this.fromRelPath = fromRelPath;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setToAbsPath(String toAbsPath) {
        this.toAbsPath = toAbsPath;
    }

    public void setToDevice(String toDevice) {
        this.toDevice = toDevice;
    }

    public void setToDeviceName(String toDeviceName) {
        this.toDeviceName = toDeviceName;
    }

    public void setToRelPath(String toRelPath) {
        this.toRelPath = toRelPath;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public void setTransferSize(String transferSize) {
        this.transferSize = transferSize;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setUploadSpeed(int uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
}

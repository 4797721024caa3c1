/*
 * Holds the state of a file browser screen: the current path, the list of selected FileBean items,
 * and LiveData fields that the UI observes. Action methods send a request through FileRepository
 * and subscribe an observer from this package, which writes the result into one of the
 * package-private LiveData fields. The remaining actions pass a NetFinishBean to the base
 * FilterObserver instead. Server paths are built by prefixing '/' and the current path to each
 * checked item's root path, so results depend on the current path at call time. Local helpers
 * query MediaStore for images and videos and build URLs against a server on 127.0.0.1.
 */
package com.gardetia.cloud.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.remote.FileRepository;
import com.gardetia.cloud.remote.TaskService;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.JobBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileViewModel extends BaseViewModel {

    /**
     * Shared by FileInfoObserver, FileCopyObserver and FileOpObserver, so it holds whichever of
     * their responses arrived last.
     */
    MutableLiveData<FileBeanWrapper> fileInfoLiveData = new MutableLiveData<>();
    /**
     * Private; SelectionObserver writes it through setSelectedLiveData.
     */
    private MutableLiveData<FileBeanWrapper> selectedLiveData = new MutableLiveData<>();
    MutableLiveData<FileBeanWrapper> previewLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FileBean>> fileListLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, by SuccessObserver when an upload reports success code 0; exposed as
     * getSuccessLiveData.
     */
    MutableLiveData<Boolean> successLiveData2 = new MutableLiveData<>();
    /**
     * Written by BooleanStatusObserver: true after a response to renameFile, false after its
     * error.
     */
    MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    /**
     * fileListLiveData is handed this same list object, so later changes to the list show through
     * the LiveData value even without a new setValue.
     */
    private List<FileBean> selectedFiles = Lists.newArrayList();
    /**
     * Starts empty; path builders insert it verbatim, so with the default a root path r becomes
     * '/' + '' + r.
     */
    private String currentPath = "";
    /**
     * Fed by MoveJobsObserver, CopyJobsObserver and CollectionObserver.
     */
    MutableLiveData<List<JobBean>> jobsLiveData = new MutableLiveData<>();


    FileRepository fileRepository = new FileRepository();

    public FileViewModel() {
        // The TaskService instance is created and discarded; only its constructor runs.
        new TaskService();
    }


    /**
     * Always returns '/fileserve/', which every URL builder places between the server root and the
     * current path.
     */
    private String getServePrefix() {
        return "/fileserve" + "/";
    }

    /**
     * Uses only the first checked path: '/dev/a/b.txt' gives '/dev/a'. With nothing checked the
     * loop never runs and '' is returned.
     */
    private String getFirstSelectedParent() {
        for (String path : getSelectedPathsWithRoot()) {
            return path.substring(0, path.lastIndexOf("/"));
        }
        return "";
    }

    /**
     * Without a device name the path ends in the fixed backup label; with one it ends in device
     * name, '-' and the label, so ('/m', 'f', 'p') gives '/m/f/p-' followed by the label.
     */
    public String buildBackupPath(String basePath, String folderName, String deviceName) {
        if (EmptyUtils.isBlank(deviceName)) {
            return basePath + "/" + folderName + "/" + "相册备份";
        } else {
            return basePath + "/" + folderName + "/" + deviceName + "-" + "相册备份";
        }
    }

    /**
     * Here folderName picks the form: blank gives '/base/device/label/date', otherwise
     * '/base/device/folder-label/date'. Unlike buildBackupPath the result always starts with '/'.
     */
    public String buildBackupPathWithRoot(String basePath, String folderName, String deviceName, String date) {
        if (EmptyUtils.isBlank(folderName)) {
            return "/" + basePath + "/" + deviceName + "/" + "相册备份" + "/" + date;
        } else {
            return "/" + basePath + "/" + deviceName + "/" + folderName + "-" + "相册备份" + "/" + date;
        }
    }

    public List<String> getLocalMediaUrls(Context context) {
        // Lists.transform returns a lazy view, so the mapping runs on each read and takes the
        // device hash from UserSession at read time; each path p becomes '/' + hash + '/abs' + p.
        return Lists.transform(queryImages(context), new Function<String, String>() {
            @Override
            public String apply(String input) {
                return "/" + UserSession.getInstance().getDeviceHash() + "/" + "abs" + input;
            }
        });
    }

    /**
     * No duplicate check: adding the same bean twice keeps two entries, and removeSelectedFile
     * then removes only one of them.
     */
    public void addSelectedFile(FileBean fileBean) {
        selectedFiles.add(fileBean);
        fileListLiveData.setValue(selectedFiles);
    }

    public void setSelectedLiveData(FileBeanWrapper fileBeanWrapper) {
        selectedLiveData.setValue(fileBeanWrapper);
    }

    public void getFileInfo(String filePath) {
        // The result arrives in fileInfoLiveData through FileInfoObserver.
        fileRepository.getFileInfo(filePath).subscribe(new FileInfoObserver(this));
    }

    public void createFolder(String creationPath, String folderName) {
        // Completion goes to the base FilterObserver with the folder name and the
        // 'tag_folder_create' tag; no LiveData of this class changes.
        fileRepository.changeFileMode(creationPath, folderName).subscribe(
                new FilterObserver<>(new NetFinishBean(folderName, "tag_folder_create")));
    }

    public void copyFile(String creationRoot, String diskRoot, String fileName, String fileType, String sortBy, String order) {
        // Only diskRoot has '//' replaced by '/'; the replacement is not repeated, so 'a//b'
        // becomes 'a/b' but 'a///b' becomes 'a//b'. The result lands in fileInfoLiveData.
        fileRepository.listFiles(creationRoot, diskRoot.replace("//", "/"), fileName, fileType, sortBy, order).subscribe(
                new FileCopyObserver(this)
        );
    }

    public void copyFiles(String fileRoot, List<String> selectedPaths, String fileManagerRoot) {
        // Delegates with an empty diskRoot.
        copyFilesTo(fileRoot, selectedPaths, fileManagerRoot, "");
    }

    public void copyFilesTo(String filePath, List<String> selectedPaths, String creationRoot, String diskRoot) {
        // When EmptyUtils.isEmptyList rejects the list, no request is sent and no LiveData
        // changes.
        if (EmptyUtils.isEmptyList(selectedPaths)) {
            return;
        }

        fileRepository.copyFiles(filePath, selectedPaths, creationRoot, diskRoot).subscribe(
                new MoveJobsObserver(this)
        );

    }

    /**
     * Unchecks every bean in the given list, then empties the selection and republishes it;
     * selected beans that are not in fileList keep their checked flag.
     */
    public void clearSelection(List<FileBean> fileList) {
        Iterator<FileBean> iterator = fileList.iterator();
        while (iterator.hasNext()) {
            FileBean fileBean = iterator.next();
            fileBean.setCheck(false);
        }
        getSelectedFiles().clear();
        fileListLiveData.setValue(getSelectedFiles());
    }

    public void selectAll(List<FileBean> list, String text) {
        // When the caller passes the fixed label text the selection is cleared, and any other text
        // selects every item. text must not be null, since equals is called on it.
        if (text.equals("全选")) {
            clearSelection(list);
        } else {
            selectAllFiles(list);
        }
    }

    public String getImageUrl(FileBean fileBean) {
        String serverRoot = "http://127.0.0.1" + EnvConfig.processSuffix;
        String servPrefix = getServePrefix();
        String imageUrl = serverRoot + servPrefix + getCurrentPath() + fileBean.getRootPath();
        return imageUrl;
    }

    /**
     * Same shape as buildBackupPath, but rooted at '/' + current path + '/private/'.
     */
    public String getPrivatePath(String folderName) {
        String private_path;
        if (EmptyUtils.isBlank(folderName)) {
            private_path = "/" + getCurrentPath() + "/" + "private/" + "相册备份";
        } else {
            private_path = "/" + getCurrentPath() + "/" + "private/" + folderName + "-" + "相册备份";
        }
        return private_path;
    }

    public ArrayList<String> getImageUrls(List<FileBean> fileBeans) {
        ArrayList<String> urls = Lists.newArrayList();
        String serverRoot = "http://127.0.0.1" + EnvConfig.processSuffix;
        for (FileBean fileBean : fileBeans) {
            // Only beans whose icon type is exactly 'image' are kept; getIconType() must not be
            // null here, since equals is called on it.
            if (fileBean.getIconType().equals("image")) {
                String url = serverRoot + getServePrefix() + getCurrentPath() + fileBean.getRootPath();
                urls.add(url);
            }
        }
        return urls;
    }

    /**
     * Collects image paths from the external MediaStore whose files still exist, then appends
     * existing video paths. queryVideos runs up to three times, each a fresh query, and when it
     * returns null or an empty list only the images are returned.
     */
    public List<String> queryImages(Context context) {
        List<String> files = new ArrayList<>();
        Uri uri1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor mCursor = mContentResolver.query(uri1, null, null, null, null);
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // DATA holds the file path on disk; getColumnIndexOrThrow throws if the column is
                // missing.
                String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                File file = new File(path);
                if (file.exists()){
                    files.add(path);
                    LogUtils2.logError(path);
                }
            }
            mCursor.close();
        }

        if (queryVideos(context) == null || queryVideos(context).size() == 0) {
            return files;
        } else {
            files.addAll(queryVideos(context));
            return files;
        }
    }

    public void renameFile(String rootPath, String rootName) {
        // BooleanStatusObserver turns the outcome into statusLiveData true or false.
        fileRepository.getRootFiles(rootPath, rootName).subscribe(
                new BooleanStatusObserver(this)
        );
    }

    public void createFile(String headRoot, String firstRoot, String secondRoot) {
        // SelectionObserver passes a non-null result on to selectedLiveData.
        fileRepository.getDirectories(headRoot, firstRoot, secondRoot).subscribe(
                new SelectionObserver(this)
        );
    }

    public void fetchFileInfo(String mountPoint, String deviceName, String savePath, String shareDisk) {
        // The result goes to fileInfoLiveData through FileOpObserver.
        fileRepository.getFilesByRoot(mountPoint, deviceName, savePath, shareDisk).subscribe(
                new FileOpObserver(this)
        );
    }

    public void moveFiles(String savePath, String deviceMode, String fileName, String fileType, String sortBy, String order) {
        // Non-null results reach previewLiveData through PreviewObserver.
        fileRepository.searchFilesInDir(savePath, deviceMode, fileName, fileType, sortBy, order).subscribe(
                new PreviewObserver(this)
        );
    }

    public void moveSelectedFiles(String filePath, List<String> selectedPaths, String fileManagerRoot) {
        // All three inputs must pass the blank and empty checks; otherwise a short toast appears
        // and no request is sent.
        if (EmptyUtils.isBlank(filePath) || EmptyUtils.isEmptyList(selectedPaths) || EmptyUtils.isBlank(fileManagerRoot)) {
            // 检查设备
            ToastUtils.showShort("检查设备");
            return;
        }
        // Sends an empty last argument; CopyJobsObserver then posts refresh_task and publishes the
        // jobs.
        fileRepository.moveFiles(filePath, selectedPaths, fileManagerRoot, "").subscribe(
                new CopyJobsObserver(this)
        );
    }

    public ArrayList<String> getSubtitleUrls(List<FileBean> fileBeans) {
        ArrayList<String> urls = Lists.newArrayList();
        String serverRoot = "http://127.0.0.1" + EnvConfig.processSuffix;
        for (FileBean fileBean : fileBeans) {
            // The suffix match is case-sensitive, so 'A.SRT' is skipped; matches get the same URL
            // form as getImageUrl.
            if (fileBean.getName().endsWith(".srt") || fileBean.getName().endsWith(".ass")) {
                String url = serverRoot + getServePrefix() + getCurrentPath() + fileBean.getRootPath();
                urls.add(url);
            }
        }
        return urls;
    }

    /**
     * Returns null rather than an empty list when the cursor is null or has no rows, closing it if
     * present. Otherwise it returns the paths whose files exist, which may be an empty list.
     */
    public List<String> queryVideos(Context context) {
        List<String> files = new ArrayList<>();
        Uri uri= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor mCursor = mContentResolver.query(uri, null, null, null, null);
        if (mCursor == null || mCursor.getCount() <= 0) {
            if (mCursor != null) mCursor.close();
            return null;
        }
        else {
            while (mCursor.moveToNext()) {
                String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                File file =new File(path);
                if (file.exists()){
                    files.add(path);
                    LogUtils2.logError(path);
                }
            }
            mCursor.close();
        }
        return files;
    }

    public void collectFiles() {
        // getSelectedPathsWithRoot is evaluated twice, once for the request and once for the
        // NetFinishBean, and both reflect the selection at call time.
        fileRepository.addStarList(getCurrentPath(), getSelectedPathsWithRoot()).subscribe(
                new FilterObserver<>(new NetFinishBean(getSelectedPathsWithRoot(), "tag_file_collection"))
        );
    }

    public void removeSelectedFile(FileBean fileBean) {
        // Removes the first bean equal to the argument; the LiveData is given the same list object
        // again.
        selectedFiles.remove(fileBean);
        fileListLiveData.setValue(selectedFiles);
    }

    public void moveFile(String deviceId, String content, String folderPath, String fileName) {
        fileRepository.uploadFile(deviceId, folderPath, content, fileName).subscribe(
                new SuccessObserver(this, new NetFinishBean<>(fileName, "tag_folder_create"))
        );
    }


    public boolean isSmallFile(String filePath) {
        long fileSize = FileUtils.getFileSize(filePath);
        // True below 10 * 1024 * 1024 = 10485760 bytes, so a file of exactly that size does not
        // count as small.
        return fileSize < 10 * 1024 * 1024;
    }

    /**
     * Only checked beans are sent, each as '/' + current path + root path, the same form
     * getSelectedPathsWithRoot builds; the NetFinishBean carries that list with the
     * 'tag_file_delete' tag.
     */
    public void deleteSelected() {
        List<String> selected = Lists.newArrayList();
        for (FileBean fileBean : getSelectedFiles()) {
            if (fileBean.isCheck()) {
                selected.add("/" + getCurrentPath() + fileBean.getRootPath());
            }
        }
        fileRepository.trashFiles(getCurrentPath(), selected).subscribe(
                new FilterObserver<>(new NetFinishBean(selected, "tag_file_delete"))
        );
    }

    public void pasteTo(String filePath) {
        // The parent of the first checked path becomes the source root and filePath the
        // destination. With nothing checked, the path list is empty and copyFilesTo's empty-list
        // check applies.
        String diskRoot = getFirstSelectedParent();
        copyFilesTo(getCurrentPath(), getSelectedPathsWithRoot(), diskRoot, filePath);
    }

    /**
     * True as soon as one bean in the given list is checked; an empty list gives false.
     */
    public boolean hasSelection(List<FileBean> list) {
        for (FileBean fileBean : list) {
            if (fileBean.isCheck()) {
                return true;
            }
        }
        return false;
    }

    public void collectSelected() {
        // When a result comes back, CollectionObserver resets the device id for the current path
        // and publishes the jobs.
        fileRepository.compressFiles(getCurrentPath(), getSelectedPathsWithRoot()).subscribe(
                new CollectionObserver(this)
        );
    }


    public void setCurrentPath(String path) {
        // Stored without normalising, and every builder inserts it verbatim: a value of '/dev'
        // yields paths starting '//dev'.
        currentPath = path;
    }


    /**
     * Checks every bean and replaces the selection with the whole list. addAll copies the
     * references, so later changes to the caller's list do not change the selection.
     */
    public void selectAllFiles(List<FileBean> list) {
        Iterator<FileBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            FileBean fileBean = iterator.next();
            fileBean.setCheck(true);
        }
        getSelectedFiles().clear();
        getSelectedFiles().addAll(list);
        fileListLiveData.setValue(getSelectedFiles());
    }

    /**
     * Returns the text after the last '/' of the first checked path, so '/dev/a/b.txt' gives
     * 'b.txt'; with nothing checked it returns ''.
     */
    public String getSelectedName() {
        for (String path : getSelectedPathsWithRoot()) {
            return path.substring(path.lastIndexOf("/") + 1, path.length());
        }
        return "";
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public MutableLiveData<Boolean> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<FileBeanWrapper> getFileInfoLiveData() {
        return fileInfoLiveData;
    }

    public MutableLiveData<List<JobBean>> getJobsLiveData() {
        return jobsLiveData;
    }

    public MutableLiveData<FileBeanWrapper> getSelectedLiveData() {
        return selectedLiveData;
    }

    public MutableLiveData<FileBeanWrapper> getPreviewLiveData() {
        return previewLiveData;
    }

    /**
     * Returns the live list itself, so callers that modify it bypass fileListLiveData
     * notifications.
     */
    public List<FileBean> getSelectedFiles() {
        return selectedFiles;
    }

    public MutableLiveData<List<FileBean>> getFileListLiveData() {
        return fileListLiveData;
    }

    /**
     * Filters the selection by icon type 'image' or 'video' regardless of the checked flag;
     * putting the constant first in equals makes a null icon type simply not match.
     */
    public List<FileBean> getMediaFiles() {
        List<FileBean> mediaFiles = Lists.newArrayList();
        for (FileBean fileBean : getSelectedFiles()) {
            LogUtils2.log(fileBean.getIconType());
            if ("image".equals(fileBean.getIconType()) || "video".equals(fileBean.getIconType())) {
                mediaFiles.add(fileBean);
            }
        }
        return mediaFiles;
    }

    /**
     * Only checked beans, each with its root path as is.
     */
    public List<String> getSelectedPaths() {
        List<String> selected = Lists.newArrayList();
        for (FileBean fileBean : getSelectedFiles()) {
            if (fileBean.isCheck()) {
                selected.add(fileBean.getRootPath());
            }
        }
        return selected;
    }

    /**
     * Current path 'dev' and root path '/a.txt' give '/dev/a.txt'; unchecked beans left in the
     * selection are skipped.
     */
    public List<String> getSelectedPathsWithRoot() {
        List<String> selected = Lists.newArrayList();
        for (FileBean fileBean : getSelectedFiles()) {
            if (fileBean.isCheck()) {
                selected.add("/" + getCurrentPath() + fileBean.getRootPath());
            }
        }
        return selected;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData2;
    }

    /**
     * Same test as getMediaFiles, but it stops at the first match.
     */
    public boolean hasMedia() {
        for (FileBean fileBean : getSelectedFiles()) {
            LogUtils2.log(fileBean.getIconType());
            if ("image".equals(fileBean.getIconType()) || "video".equals(fileBean.getIconType())) {
                return true;
            }
        }
        return false;
    }

    public boolean isCurrentUserRoot() {
        // True when the current path equals the device hash from UserSession.
        return getCurrentPath().equals(UserSession.getInstance().getDeviceHash());
    }

    /**
     * Empties the selection without posting to fileListLiveData, unlike clearSelection; observers
     * hold the same list object, which is now empty.
     */
    public void clearSelectedFiles() {
        selectedFiles.clear();
    }
}

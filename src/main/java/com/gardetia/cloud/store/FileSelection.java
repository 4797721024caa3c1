/*
 * In-memory holder for file path selections shared between screens: the current path and current
 * paths that the file list sets before opening a file, a general path list, and the selected
 * paths. Nothing is persisted, so the values last only for the process. Setters keep the caller's
 * list reference rather than a copy. getInstance lazily creates the single instance with
 * double-checked locking.
 */
package com.gardetia.cloud.store;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FileSelection {
    private static final String XKEY = "config";

    private static volatile FileSelection instance;
    private String currentPath;
    private ArrayList<String> currentPaths;
    private List<String> pathList;

    private ArrayList<String> selectedPaths;


    private FileSelection() {
        new ObjectPreferences(BaseApp.getCachedAppContext(), XKEY);
        new Gson();
    }

    public static FileSelection getInstance() {
        if (instance == null) {
            synchronized (FileSelection.class) {
                if (instance == null) {
                    instance = new FileSelection();
                }
            }
        }
        return instance;
    }

    /**
     * Resets only the current path and current paths; pathList and selectedPaths keep their
     * values.
     */
    public void clear(){
         setCurrentPaths(null);
         setCurrentPath(null);
    }


    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public void setCurrentPaths(ArrayList<String> currentPaths) {
        this.currentPaths = currentPaths;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    public ArrayList<String> getCurrentPaths() {
        return currentPaths;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }
}

/*
 * Plain data holder for home page state: a device list and one root-statistics object, which nests
 * the per-kind file counts. Every level has only getters and setters, with no checks, so each
 * field stays null until it is set. A chain such as
 * getRootStat().getFileStat().getImageFileCount() therefore throws NullPointerException if either
 * nested object is missing.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The devices and the home root statistics for the home page.
 */
public class HomeStatusBean {
    /**
     * The list is stored as given, without a null check or a copy.
     */
    private List<DeviceBean> devices;
    /**
     * Null until setRootStat is called.
     */
    private RootStatBean rootStat;

    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }

    public RootStatBean getRootStat() {
        return rootStat;
    }

    public void setRootStat(RootStatBean rootStat) {
        this.rootStat = rootStat;
    }

    /**
     * The home root of the current device and its file counts.
     */
    public static class RootStatBean {
        private String homeRoot;
        private FileStatBean fileStat;

        public String getHomeRoot() {
            return homeRoot;
        }

        public void setHomeRoot(String homeRoot) {
            this.homeRoot = homeRoot;
        }

        public FileStatBean getFileStat() {
            return fileStat;
        }

        public void setFileStat(FileStatBean fileStat) {
            this.fileStat = fileStat;
        }

        /**
         * How many files of each kind the root holds, as text.
         */
        public static class FileStatBean {
            /**
             * The four counts are strings, so any sum or comparison must parse them first, and a
             * null or non-numeric count fails that parse.
             */
            private String imageFileCount;
            private String videoFileCount;
            private String musicFileCount;
            private String docFileCount;

            public String getImageFileCount() {
                return imageFileCount;
            }

            public void setImageFileCount(String imageFileCount) {
                this.imageFileCount = imageFileCount;
            }

            public String getVideoFileCount() {
                return videoFileCount;
            }

            public void setVideoFileCount(String videoFileCount) {
                this.videoFileCount = videoFileCount;
            }

            public String getMusicFileCount() {
                return musicFileCount;
            }

            public void setMusicFileCount(String musicFileCount) {
                this.musicFileCount = musicFileCount;
            }

            public String getDocFileCount() {
                return docFileCount;
            }

            public void setDocFileCount(String docFileCount) {
                this.docFileCount = docFileCount;
            }
        }
    }
}

/*
 * Holds one download's status as Gson reads it, with sizes, speeds and counts kept as strings and
 * the file list and BitTorrent info in nested beans. getName derives a display name once and
 * caches it. It uses the torrent info name when that is non-empty, otherwise the last path segment
 * of the first file, otherwise "???".
 */
package com.gardetia.cloud.storage.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Aria2TellBean {
    private BittorrentBean bittorrent;
    /**
     * Byte counts, speeds and counts are strings; callers parse them and must handle null when a
     * key was absent.
     */
    private String completedLength;
    private String connections;
    private String dir;
    private String downloadSpeed;
    private String errorMessage;
    private String gid;
    private String numSeeders;
    private String seeder;
    private String status;
    private String totalLength;
    private String uploadSpeed;
    /**
     * May be null or empty; getNameInternal looks only at its first entry.
     */
    private List<FilesBean> files;
    /**
     * Cache for getName, where null means not yet computed. As a plain field, a top-level "name"
     * key in the JSON would be read into it by Gson and then returned as is.
     */
    private String name = null;

    public BittorrentBean getBittorrent() {
        return bittorrent;
    }

    public String getCompletedLength() {
        return completedLength;
    }

    public String getConnections() {
        return connections;
    }

    public String getDir() {
        return dir;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        // Computed only once, so later setBittorrent or setFiles calls do not refresh the cached
        // value.
        if (name == null) {
            name = getNameInternal();
        }
        return name;
    }

    private String getNameInternal() {
        String name = "";
        try {
            BittorrentBean bittorrent = getBittorrent();
            // A torrent's info name takes precedence over file paths, but only when it is
            // non-empty.
            if (bittorrent != null && bittorrent.getInfo() != null && !TextUtils.isEmpty(bittorrent.getInfo().getName())) {
                return bittorrent.getInfo().getName();
            }
            List<FilesBean> files = getFiles();
            // A null or empty files list, or a null path, throws here, and the catch leaves name
            // as "". Example: "/dl/movies/a.mkv" splits to ["", "dl", "movies", "a.mkv"], giving
            // "a.mkv"; "/dl/" gives "dl" because split drops trailing empty strings.
            String[] split = files.get(0).getPath().split("/");
            // A path made only of slashes, such as "/", splits to an empty array; this check keeps
            // the index from reaching -1, and the name stays empty.
            if (split.length >= 1) {
                name = split[split.length - 1];
            }
        } catch (Exception e) {
        }
        // Trimming turns a whitespace-only segment into an empty string, which then becomes the
        // "???" placeholder.
        name = name.trim();
        if (name.isEmpty()) {
            name = "???";
        }
        return name;
    }

    public String getNumSeeders() {
        return numSeeders;
    }

    public String getSeeder() {
        return seeder;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setBittorrent(BittorrentBean bittorrent) {
        this.bittorrent = bittorrent;
    }

    public void setCompletedLength(String completedLength) {
        this.completedLength = completedLength;
    }

    public void setConnections(String connections) {
        this.connections = connections;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setNumSeeders(String numSeeders) {
        this.numSeeders = numSeeders;
    }

    public void setSeeder(String seeder) {
        this.seeder = seeder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    /**
     * getName reads only info's name from this bean; mode is carried as read.
     */
    public static class BittorrentBean {
        private InfoBean info;
        private String mode;

        public InfoBean getInfo() {
            return info;
        }

        public String getMode() {
            return mode;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }


    }

    /**
     * completedLengthX is mapped explicitly from the "completedLength" key. uris is untyped, so
     * Gson fills it with its generic maps, lists, strings and doubles.
     */
    public static class FilesBean {
        @SerializedName("completedLength")
        private String completedLengthX;
        private String index;
        private String length;
        private String path;
        private String selected;
        private List<?> uris;

        public String getCompletedLengthX() {
            return completedLengthX;
        }

        public String getIndex() {
            return index;
        }

        public String getLength() {
            return length;
        }

        public String getPath() {
            return path;
        }

        public String getSelected() {
            return selected;
        }

        public List<?> getUris() {
            return uris;
        }

        public void setCompletedLengthX(String completedLengthX) {
            this.completedLengthX = completedLengthX;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public void setUris(List<?> uris) {
            this.uris = uris;
        }
    }

    /**
     * Its name, when non-empty, is what getName returns for a torrent.
     */
    public static class InfoBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

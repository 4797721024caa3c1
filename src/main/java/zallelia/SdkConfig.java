/*
 * Wraps a Go object that carries the SDK's runtime settings, identified by refnum. These are
 * server and API addresses, a device id, log, cache and download paths, a Wifi flag and a FileTree
 * root. Each accessor is a native call, and equals, hashCode and toString read every setting anew.
 * Seq tracks the Go reference for each wrapper, and incRefnum raises its count.
 */
package zallelia;

import go.Seq;

// SdkConfig SDK 运行参数
//
public final class SdkConfig implements Seq.Proxy {
    static {
        // Calling a static method of Zallelia forces its static initialization before any native
        // method here runs.
        Zallelia.touch();
    }

    /**
     * Reference number by which Seq identifies the Go object. It never changes after construction.
     */
    private final int refnum;

    public SdkConfig() {
        // Creates a fresh Go object and registers this wrapper for it.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps an existing Go object by number without allocating. It is package-private.
     */
    SdkConfig(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getServerAddr();
    public final native void setServerAddr(String v);

    public final native String getApiAddr();
    public final native void setApiAddr(String v);

    public final native String getDeviceId();
    public final native void setDeviceId(String v);

    public final native String getLogPath();
    public final native void setLogPath(String v);

    public final native String getCachePath();
    public final native void setCachePath(String v);

    public final native String getDownloadPath();
    public final native void setDownloadPath(String v);

    public final native boolean getWifi();
    public final native void setWifi(boolean v);

    //SDK内部数据的根目录
    public final native FileTree getRootTree();
    /**
     * Takes and returns a FileTree object, so equals and hashCode below depend on FileTree's own
     * equals and hashCode.
     */
    public final native void setRootTree(FileTree v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SdkConfig)) {
            return false;
        }
        SdkConfig that = (SdkConfig)o;
        String thisServerAddr = this.getServerAddr();
        String thatServerAddr = that.getServerAddr();
        if (thisServerAddr == null) {
            if (thatServerAddr != null) {
                return false;
            }
        } else if (!thisServerAddr.equals(thatServerAddr)) {
            return false;
        }
        String thisApiAddr = this.getApiAddr();
        String thatApiAddr = that.getApiAddr();
        if (thisApiAddr == null) {
            if (thatApiAddr != null) {
                return false;
            }
        } else if (!thisApiAddr.equals(thatApiAddr)) {
            return false;
        }
        String thisDeviceId = this.getDeviceId();
        String thatDeviceId = that.getDeviceId();
        if (thisDeviceId == null) {
            if (thatDeviceId != null) {
                return false;
            }
        } else if (!thisDeviceId.equals(thatDeviceId)) {
            return false;
        }
        String thisLogPath = this.getLogPath();
        String thatLogPath = that.getLogPath();
        if (thisLogPath == null) {
            if (thatLogPath != null) {
                return false;
            }
        } else if (!thisLogPath.equals(thatLogPath)) {
            return false;
        }
        String thisCachePath = this.getCachePath();
        String thatCachePath = that.getCachePath();
        if (thisCachePath == null) {
            if (thatCachePath != null) {
                return false;
            }
        } else if (!thisCachePath.equals(thatCachePath)) {
            return false;
        }
        String thisDownloadPath = this.getDownloadPath();
        String thatDownloadPath = that.getDownloadPath();
        if (thisDownloadPath == null) {
            if (thatDownloadPath != null) {
                return false;
            }
        } else if (!thisDownloadPath.equals(thatDownloadPath)) {
            return false;
        }
        // The Wifi flag is a primitive, so it is compared directly without a null check.
        if (this.getWifi() != that.getWifi()) {
            return false;
        }
        FileTree thisRootTree = this.getRootTree();
        FileTree thatRootTree = that.getRootTree();
        if (thisRootTree == null) {
            if (thatRootTree != null) {
                return false;
            }
        } else if (!thisRootTree.equals(thatRootTree)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same eight values as equals. The boolean is boxed into the array, so equal
        // configs give equal hashes.
        return java.util.Arrays.hashCode(new Object[] {getServerAddr(), getApiAddr(), getDeviceId(), getLogPath(), getCachePath(), getDownloadPath(), getWifi(), getRootTree()});
    }

    @Override
    public String toString() {
        // Lists all eight settings, each followed by a comma including the last. RootTree prints
        // through FileTree's toString, or as null.
        StringBuilder b = new StringBuilder();
        b.append("SdkConfig").append("{");
        b.append("ServerAddr:").append(getServerAddr()).append(",");
        b.append("ApiAddr:").append(getApiAddr()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("LogPath:").append(getLogPath()).append(",");
        b.append("CachePath:").append(getCachePath()).append(",");
        b.append("DownloadPath:").append(getDownloadPath()).append(",");
        b.append("Wifi:").append(getWifi()).append(",");
        b.append("RootTree:").append(getRootTree()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

}

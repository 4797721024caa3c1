/*
 * Wraps a Go object that holds a channel, device locale, OEM, platform and version name,
 * identified by refnum. Every getter and setter is a native call on that object, so equals,
 * hashCode and toString read all five values across the boundary each time. Seq tracks the Go
 * reference for each wrapper built, and incRefnum raises that reference's count and returns the
 * number.
 */
package zallelia;

import go.Seq;

// ProductChannel 产品渠道
public final class ProductChannel implements Seq.Proxy {
    static {
        // Calling a static method of Zallelia forces that class's static initialization before any
        // native method of this class can run.
        Zallelia.touch();
    }

    /**
     * Number by which Seq identifies the Go-side object. It is fixed for the wrapper's lifetime.
     */
    private final int refnum;

    public ProductChannel() {
        // Allocates a new Go object and registers this wrapper for its reference.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps an existing Go object by its reference number instead of allocating one. It is
     * package-private, so only code in this package can do this.
     */
    ProductChannel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getChannel();
    public final native void setChannel(String v);

    public final native String getDeviceLocale();
    public final native void setDeviceLocale(String v);

    public final native String getOem();
    public final native void setOem(String v);

    public final native String getPlatform();
    public final native void setPlatform(String v);

    public final native String getVersionName();
    public final native void setVersionName(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProductChannel)) {
            return false;
        }
        ProductChannel that = (ProductChannel)o;
        String thisChannel = this.getChannel();
        String thatChannel = that.getChannel();
        if (thisChannel == null) {
            if (thatChannel != null) {
                return false;
            }
        } else if (!thisChannel.equals(thatChannel)) {
            return false;
        }
        String thisPlatform = this.getPlatform();
        String thatPlatform = that.getPlatform();
        if (thisPlatform == null) {
            if (thatPlatform != null) {
                return false;
            }
        } else if (!thisPlatform.equals(thatPlatform)) {
            return false;
        }
        String thisVersionName = this.getVersionName();
        String thatVersionName = that.getVersionName();
        if (thisVersionName == null) {
            if (thatVersionName != null) {
                return false;
            }
        } else if (!thisVersionName.equals(thatVersionName)) {
            return false;
        }
        String thisDeviceLocale = this.getDeviceLocale();
        String thatDeviceLocale = that.getDeviceLocale();
        if (thisDeviceLocale == null) {
            if (thatDeviceLocale != null) {
                return false;
            }
        } else if (!thisDeviceLocale.equals(thatDeviceLocale)) {
            return false;
        }
        String thisOem = this.getOem();
        String thatOem = that.getOem();
        if (thisOem == null) {
            if (thatOem != null) {
                return false;
            }
        } else if (!thisOem.equals(thatOem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal wrappers hash alike.
        return java.util.Arrays.hashCode(new Object[] {getChannel(), getPlatform(), getVersionName(), getDeviceLocale(), getOem()});
    }

    @Override
    public String toString() {
        // Every field is followed by a comma, the last one too: channel "a" with the rest null
        // gives
        // ProductChannel{Channel:a,Platform:null,VersionName:null,DeviceLocale:null,Oem:null,}.
        StringBuilder b = new StringBuilder();
        b.append("ProductChannel").append("{");
        b.append("Channel:").append(getChannel()).append(",");
        b.append("Platform:").append(getPlatform()).append(",");
        b.append("VersionName:").append(getVersionName()).append(",");
        b.append("DeviceLocale:").append(getDeviceLocale()).append(",");
        b.append("Oem:").append(getOem()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

}

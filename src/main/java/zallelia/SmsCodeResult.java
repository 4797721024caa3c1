/*
 * Wraps a Go object with a single value, a code nonce, referenced through refnum. Each accessor is
 * a native call. Equality, hashing and the string form all rest on that nonce alone, and incRefnum
 * raises the reference count through Seq.
 */
package zallelia;

import go.Seq;

// SmsCodeResult 手机验证码请求结果
//
public final class SmsCodeResult implements Seq.Proxy {
    static {
        // Forces Zallelia's static initialization before any native call of this class.
        Zallelia.touch();
    }

    private final int refnum;

    public SmsCodeResult() {
        // Allocates a new Go object and registers this wrapper with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Adopts an existing Go object by its number, without allocating.
     */
    SmsCodeResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native String getCodeNonce();
    public final native void setCodeNonce(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SmsCodeResult)) {
            return false;
        }
        SmsCodeResult that = (SmsCodeResult)o;
        // Two null nonces count as equal; otherwise String.equals decides.
        String thisCodeNonce = this.getCodeNonce();
        String thatCodeNonce = that.getCodeNonce();
        if (thisCodeNonce == null) {
            if (thatCodeNonce != null) {
                return false;
            }
        } else if (!thisCodeNonce.equals(thatCodeNonce)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getCodeNonce()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SmsCodeResult").append("{");
        // A nonce of "x" prints as SmsCodeResult{CodeNonce:x,}.
        b.append("CodeNonce:").append(getCodeNonce()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

}

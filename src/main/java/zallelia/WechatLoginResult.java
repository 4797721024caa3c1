/*
 * Wraps a Go object that pairs a LoginResult with a state string, referenced through refnum.
 * Accessors are native calls. equals and hashCode compare the nested LoginResult through its own
 * equals and hashCode, and toString embeds its string form. Construction registers each wrapper
 * with Seq, and incRefnum raises the reference count.
 */
package zallelia;

import go.Seq;

// WechatLoginResult 微信登录结果
//
public final class WechatLoginResult implements Seq.Proxy {
    static {
        // Forces Zallelia's static initialization before any native call of this class.
        Zallelia.touch();
    }

    private final int refnum;

    public WechatLoginResult() {
        // Allocates a new Go object and tracks this wrapper for it.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps an existing Go object by number instead of creating one.
     */
    WechatLoginResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native LoginResult getLoginResult();
    public final native void setLoginResult(LoginResult v);

    //微信登录的 state 参数
    public final native String getWechatState();
    public final native void setWechatState(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof WechatLoginResult)) {
            return false;
        }
        WechatLoginResult that = (WechatLoginResult)o;
        // Checked first. When both login results are null, the comparison moves on to the state
        // strings.
        LoginResult thisLoginResult = this.getLoginResult();
        LoginResult thatLoginResult = that.getLoginResult();
        if (thisLoginResult == null) {
            if (thatLoginResult != null) {
                return false;
            }
        } else if (!thisLoginResult.equals(thatLoginResult)) {
            return false;
        }
        String thisWechatState = this.getWechatState();
        String thatWechatState = that.getWechatState();
        if (thisWechatState == null) {
            if (thatWechatState != null) {
                return false;
            }
        } else if (!thisWechatState.equals(thatWechatState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the login result and the state, the same two values equals compares.
        return java.util.Arrays.hashCode(new Object[] {getLoginResult(), getWechatState()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WechatLoginResult").append("{");
        // The nested result appears through its toString. Each field ends with a comma, including
        // the last.
        b.append("LoginResult:").append(getLoginResult()).append(",");
        b.append("WechatState:").append(getWechatState()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

}

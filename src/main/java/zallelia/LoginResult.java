/*
 * Java handle for a native login record: each field is read and written through native getters and
 * setters on the object named by refnum, so no field value is stored in Java. equals and hashCode
 * read six fields through those getters, so they make native calls and reflect later setter
 * changes. toString defers to the native string method.
 */
package zallelia;

import go.Seq;

public final class LoginResult implements Seq.Proxy {
  static {
    Zallelia.touch();
  }

  /**
   * Reference number registered with Seq.trackGoRef in both constructors; incRefnum returns it
   * after raising its count.
   */
  private final int refnum;

  public LoginResult() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

  private static native int __New();

  LoginResult(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !(o instanceof LoginResult)) {
      return false;
    }
    LoginResult that = (LoginResult) o;
    // Session id, user UUID, nickname and avatar may be null; a null matches only another null, so
    // null and an empty string are unequal.
    String _sessionId = this.getSessionId();
    String that_sessionId = that.getSessionId();
    if (_sessionId == null) {
      if (that_sessionId != null) {
        return false;
      }
    } else if (!_sessionId.equals(that_sessionId)) {
      return false;
    }

    // userId and offline are primitives, so they are compared with != directly.
    if (this.getUserId() != that.getUserId()) {
      return false;
    }

    String _userUUID = this.getUserUUID();
    String that_userUUID = that.getUserUUID();
    if (_userUUID == null) {
      if (that_userUUID != null) {
        return false;
      }
    } else if (!_userUUID.equals(that_userUUID)) {
      return false;
    }

    String _nickName = this.getNickName();
    String that_nickName = that.getNickName();
    if (_nickName == null) {
      if (that_nickName != null) {
        return false;
      }
    } else if (!_nickName.equals(that_nickName)) {
      return false;
    }

    String _avatar = this.getAvatar();
    String that_avatar = that.getAvatar();
    if (_avatar == null) {
      if (that_avatar != null) {
        return false;
      }
    } else if (!_avatar.equals(that_avatar)) {
      return false;
    }

    if (this.getOffline() != that.getOffline()) {
      return false;
    }

    return true;
  }

  public final native String getAvatar();

  public final native String getNickName();

  public final native boolean getOffline();

  public final native String getSessionId();

  public final native long getUserId();

  public final native String getUserUUID();

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal results hash alike; the long and boolean are
    // boxed into the array.
    return java.util.Arrays.hashCode(new Object[] {getSessionId(), getUserId(), getUserUUID(), getNickName(), getAvatar(), getOffline()});
  }

  @Override
  public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public final native void setAvatar(String v);

  public final native void setNickName(String v);

  public final native void setOffline(boolean v);

  public final native void setSessionId(String v);

  public final native void setUserId(long v);

  public final native void setUserUUID(String v);

  public native String string();

  @Override public String toString() {
    return string();
  }

}

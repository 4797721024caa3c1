/*
 * Java handle for a native client object: the public constructor passes a config, product channel,
 * StateChange callback and KVDB store to native __NewZalleLia and keeps the returned reference.
 * Every other public method except toString, equals, hashCode and incRefnum runs natively on that
 * object. Login calls return LoginResult or WechatLoginResult handles.
 */
package zallelia;

import go.Seq;

public final class ZalleLia implements Seq.Proxy {
  static {
    // Calling touch() forces Zallelia's static initializer to run first, so Seq and _init are ready
    // before any native here is called.
    Zallelia.touch();
  }

  private final int refnum;

  /**
   * Wraps an existing reference number rather than creating a new native object, but still
   * registers it with Seq.
   */
  ZalleLia(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  public ZalleLia(final SdkConfig cfg, final ProductChannel productChannel, final StateChange agent, final KVDB kvDB) {
    this.refnum = __NewZalleLia(cfg, productChannel, agent, kvDB);
    Seq.trackGoRef(refnum, this);
  }

  /**
   * Receives the four constructor arguments and returns the reference number stored in refnum.
   */
  private static native int __NewZalleLia(final SdkConfig cfg, final ProductChannel productChannel, final StateChange agent, final KVDB kvDB);

  public native WechatLoginResult appleLogin(String identityToken) throws Exception;

  public native LoginResult appleRegist(String userInfo, String uuid, String identityToken, String firstName, String lastName) throws Exception;

  public native void close() throws Exception;

  @Override
  public boolean equals(Object o) {
    if (o == null || !(o instanceof ZalleLia)) {
      return false;
    }
    // No field is compared, so any two instances are equal; hashCode hashes an empty array to
    // match.
    ZalleLia that = (ZalleLia) o;

    return true;
  }

  public native String getDeviceToken(String oldToken, String clientId) throws Exception;

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {});
  }

  @Override
  public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

  public native String loginSMSCode(String phone) throws Exception;

  public native void logout();

  public native LoginResult phoneLogin(String phone, String code) throws Exception;

  public native LoginResult phoneRegistAndLogin(String phone, String code, String password, String uuid) throws Exception;

  public native LoginResult phoneResetAndLogin(String phone, String code, String newPassword, String uuid) throws Exception;

  public native LoginResult phoneSMSLogin(String phone, String code, String uuid) throws Exception;

  public native String registSMSCode(String phone) throws Exception;

  public native String resetPasswordSMSCode(String phone) throws Exception;

  public native LoginResult sessionLogin(String sid, String uuid) throws Exception;

  public native void switchOff() throws Exception;

  public native void switchOn() throws Exception;

  /**
   * Prints only the class name in braces, since no field is read here.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ZalleLia").append("{");
    return b.append("}").toString();
  }

  public native void useWifi(boolean use) throws Exception;

  public native String version();

  public native WechatLoginResult wechatLogin(String code) throws Exception;

  public native LoginResult wechatRegist(String wechatCode, String phone, String code, String duid, String account) throws Exception;

}

/*
 * Package-wide entry point whose static initializer every handle class reaches through touch(): it
 * runs Seq.touch and then native _init once when the class loads, before any native method of the
 * package can run. It also holds numeric error codes, response scope names, the native factory
 * newZalleLia, and private proxy classes that wrap native objects behind the package's callback
 * and data interfaces, each keeping a refnum registered with Seq.
 */
package zallelia;

import go.Seq;

public abstract class Zallelia {
  static {
    // Seq.touch runs first so that Seq's static setup is complete before the native _init call.
    Seq.touch();
    _init();
  }

  private Zallelia() {} // uninstantiable

  private static native void _init();

  /**
   * Does nothing itself; a call only forces this class to load and so runs the static block above
   * once.
   */
  public static void touch() {}

  public static final long DeviceNetworkError = -1000;

  public static final long FileBasicDirNotExists = -1001;

  /**
   * Has the same value as DeviceNetworkError, -1000, so the number alone does not say which;
   * FileBasicDirNotExists is -1001.
   */
  public static final long FileBasicRootNotExists = -1000;

  public static final String ResponseScopeApp = "app";

  public static final String ResponseScopeBisync = "bisync";

  public static final String ResponseScopeDevice = "device";

  public static final String ResponseScopeFileBasic = "filebasic";

  public static final String ResponseScopeUser = "user";

  /**
   * Native factory for ZalleLia that may throw, taking the same four arguments as ZalleLia's
   * public constructor.
   */
  public static native ZalleLia newZalleLia(SdkConfig cfg, ProductChannel productChannel, StateChange agent, KVDB kvDB) throws Exception;

  /**
   * Wraps a natively held KVDB by refnum so it can be used through the KVDB interface; each method
   * runs natively with a byte-array key.
   */
  private static final class proxyKVDB implements Seq.Proxy, KVDB {
    private final int refnum;

    /**
     * Raises the native reference count for this object and returns its refnum; every proxy below
     * repeats this pattern.
     */
    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyKVDB(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public long add(byte[] key, KVValue value) throws Exception;
    native public void delete(byte[] key, long id) throws Exception;
    native public void fetch(byte[] key, KVFetch fetch) throws Exception;
    native public byte[] get(byte[] key, long id) throws Exception;
    native public void set(byte[] key, KVValue value) throws Exception;
  }

  private static final class proxyKVFetch implements Seq.Proxy, KVFetch {
    private final int refnum;

    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyKVFetch(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public void fetchCallback(long id, byte[] value) throws Exception;
  }

  private static final class proxyKVValue implements Seq.Proxy, KVValue {
    private final int refnum;

    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyKVValue(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public long id();
    native public byte[] marshal() throws Exception;
    native public void setID(long id);
  }

  private static final class proxyFileItem implements Seq.Proxy, FileItem {
    private final int refnum;

    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyFileItem(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public int fileMode();
    native public String filePath();
    native public long fileSize();
    native public long fileTime();
  }

  private static final class proxyFileTree implements Seq.Proxy, FileTree {
    private final int refnum;

    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyFileTree(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public FileItemArray allFiles() throws Exception;
  }

  private static final class proxyFileItemArray implements Seq.Proxy, FileItemArray {
    private final int refnum;

    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyFileItemArray(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public FileItem get(long i);
    native public long len();
  }

  private static final class proxyStateChange implements Seq.Proxy, StateChange {
    private final int refnum;

    @Override
    public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

    proxyStateChange(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    native public void onDeviceChanged(String status, boolean visible);
    native public void onTokenError();
    native public void onUserMessage(String data);
  }

}

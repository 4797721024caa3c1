/*
 * Java handle to a native object identified by refnum: the public constructor asks native __New
 * for a new reference, the package constructor wraps an existing one, and both register it with
 * Seq.trackGoRef. fnv32, setDebug and shouldDebug run natively on that object.
 */
package zallelia;

import go.Seq;

public final class EasyUtil implements Seq.Proxy {
  static {
    // Forces Zallelia initialization, so native setup precedes any call here.
    Zallelia.touch();
  }

  private final int refnum;

  public EasyUtil() {
    this.refnum = __New();
    Seq.trackGoRef(refnum, this);
  }

  private static native int __New();

  EasyUtil(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !(o instanceof EasyUtil)) {
      return false;
    }
    EasyUtil that = (EasyUtil) o;

    return true;
  }

  public native String fnv32(String name);

  @Override
  public int hashCode() {
    // Hashes an empty array, so every instance gets the same constant hash.
    return java.util.Arrays.hashCode(new Object[] {});
  }

  public native void setDebug(String name, boolean debug);

  public native boolean shouldDebug(String name);

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("EasyUtil").append("{");
    return b.append("}").toString();
  }


  @Override
  public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }

}

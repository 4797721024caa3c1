/* Stand-in for gomobile's go.Seq runtime. There is no Go side here, so there are no Go references to keep. */
package go;

public class Seq {

    public interface Proxy {
        int incRefnum();
    }

    private Seq() {
    }

    public static void touch() {
    }

    public static void trackGoRef(int refnum, Proxy proxy) {
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }
}

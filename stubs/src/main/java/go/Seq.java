/* Stand-in for gomobile's go.Seq runtime: the reference table the zallelia proxies register with. No native side. */
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {

    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Proxy> tracked = new HashMap<>();
    private static final Map<Integer, Integer> counts = new HashMap<>();

    private Seq() {
    }

    public static void touch() {
    }

    public static synchronized void trackGoRef(int refnum, Proxy proxy) {
        tracked.put(refnum, proxy);
    }

    public static synchronized void incGoRef(int refnum, Proxy proxy) {
        Integer count = counts.get(refnum);
        counts.put(refnum, count == null ? 1 : count + 1);
    }

    public static synchronized Proxy proxyOf(int refnum) {
        return tracked.get(refnum);
    }
}

/* Stand-in for the APK channel reader the app calls by its obfuscated name: no channel block is written into APKs built here, so the map is always empty. */
package f.d.a.a;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class b {
    public static Map<String, String> a(File apkFile) {
        return Collections.emptyMap();
    }
}

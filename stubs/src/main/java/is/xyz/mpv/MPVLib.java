/* Stand-in for mpv-android's MPVLib: only the player options the app sets before starting the player. */
package is.xyz.mpv;

public class MPVLib {
    public static final Options options = new Options();

    public static class Options {
        public String MPV_SESSION_ID;
    }
}

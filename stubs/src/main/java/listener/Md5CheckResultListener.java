/* Stand-in for UpdateAppUtils' Md5CheckResultListener: whether the downloaded APK is signed like the installed app. */
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}

/*
 * Stand-in for UpdateAppUtils (init and its getInstance() builder): update() shows the update
 * dialog (logo, title, content, update and cancel buttons; no cancel when forced) over the current
 * activity; update downloads the APK URL with OkHttp into the app's download folder, reports the
 * signature MD5 check and opens the installer.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds update settings on one shared instance, filled through chained setters, so values stay set
 * between update() calls. init registers lifecycle callbacks that track the resumed activity, and
 * update() needs both that activity and an APK URL before it shows a plain AlertDialog. The update
 * button downloads on a background thread and posts the result to the main looper. The installer
 * is then opened through the FileProvider authority package name plus ".fileprovider", after an
 * optional comparison of the first signing-certificate MD5 of the download against the installed
 * app's.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();
    private static Context appContext;
    private static Activity currentActivity;

    private String apkUrl;
    private String updateTitle = "版本更新";
    private CharSequence updateContent = "";
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private OnBtnClickListener cancelBtnClickListener;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public UpdateManager apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateManager updateTitle(String title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateManager updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateManager uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateManager updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateManager setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateManager setOnCancelBtnClickListener(OnBtnClickListener listener) {
        this.cancelBtnClickListener = listener;
        return this;
    }

    public void update() {
        Activity activity = currentActivity;
        if (activity == null || apkUrl == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(!updateConfig.isForce())
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (uiConfig.getUpdateLogoImgRes() != 0) {
            builder.setIcon(uiConfig.getUpdateLogoImgRes());
        }
        if (!updateConfig.isForce()) {
            builder.setNegativeButton(uiConfig.getCancelBtnText(), (dialog, which) -> {
                if (cancelBtnClickListener != null) {
                    cancelBtnClickListener.onClick();
                }
            });
        }
        AlertDialog dialog = builder.show();
        // In this stub the update-button background colour is applied only as the button's text
        // colour, and only after show(), once the button exists.
        if (uiConfig.getUpdateBtnBgColor() != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(uiConfig.getUpdateBtnBgColor());
        }
    }

    private void download() {
        final String url = apkUrl;
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File apk = new File(dir != null ? dir : appContext.getFilesDir(), "update_" + updateConfig.getServerVersionName() + ".apk");
        final Handler main = new Handler(Looper.getMainLooper());
        Toast.makeText(appContext, "正在下载新版本", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            boolean ok = false;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    apk.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    ok = true;
                }
            } catch (Exception e) {
                ok = false;
            }
            final boolean done = ok;
            main.post(() -> onDownloaded(done, apk));
        }).start();
    }

    private void onDownloaded(boolean ok, File apk) {
        if (!ok) {
            Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (updateConfig.getNeedCheckMd5() && md5CheckResultListener != null) {
            byte[] downloaded = signatureMd5(apk.getPath());
            md5CheckResultListener.onResult(downloaded != null && Arrays.equals(downloaded, signatureMd5(null)));
        }
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        appContext.startActivity(install);
    }

    /** MD5 of the first signing certificate of the given APK, or of the installed app for null. */
    @SuppressWarnings("deprecation")
    private static byte[] signatureMd5(String apkPath) {
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo info = apkPath == null
                    ? pm.getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES)
                    : pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info == null ? null : info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            return MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
        } catch (Exception e) {
            return null;
        }
    }
}

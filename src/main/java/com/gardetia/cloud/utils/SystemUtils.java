/*
 * Android helpers for screens: hiding the soft keyboard, starting the package installer for an APK
 * path, and requesting camera or storage permission through PermissionManager. The permission
 * helpers run the caller's callback only when the request reports true, and show a toast
 * otherwise.
 */
package com.gardetia.cloud.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.dranelio.easyexplorer.common.utils.PermissionManager;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

import com.dranelio.easyexplorer.common.contract.Consumer;

import java.io.File;

public class SystemUtils {

    // 隐藏键盘
    public static void hideKeyboard(Activity context) {
        // Any failure is caught and printed, for example when getCurrentFocus returns null because
        // no view has focus.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void installApk(Context context, String file) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            File file1 = new File(file);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a provider declared for this package, otherwise
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(file));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below API 24, a plain file uri is passed and no extra flags are set.
            uri = Uri.fromFile(new File(file));
        }
        // This APK MIME type is what routes the view intent to the package installer.
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    public static void requestCameraPermission(FragmentActivity fragmentActivity, Consumer callback) {
        // Exceptions while setting up the request are swallowed. In that case the callback is not
        // called and no toast appears.
        try {
            PermissionManager.getInstance(fragmentActivity).request(Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    //权限处理
                    if (aBoolean) {
                        if (callback != null) {
                            // The callback gets null; it only signals that permission was granted.
                            callback.accept(null);
                        }
                    } else {
                        ToastUtils.showLong("请允许写入文件权限后再试");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public static void requestStoragePermission(FragmentActivity fragmentActivity, Consumer callback) {
        try {
            // Both storage permissions go in a single request, and the subscriber receives one
            // Boolean for them.
            PermissionManager.getInstance(fragmentActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    //权限处理
                    if (aBoolean) {
                        if (callback != null) {
                            // As with the camera request, a true result runs the callback with
                            // null.
                            callback.accept(null);
                        }
                    } else {
                        ToastUtils.showLong("请允许写入文件权限后再试");
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}

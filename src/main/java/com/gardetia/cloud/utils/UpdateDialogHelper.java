/*
 * Lazily created singleton that builds the two config objects for an update dialog. UiConfig sets
 * the style, logo, button color and cancel text, and UpdateConfig carries behaviour taken from a
 * VersionBean.
 */
package com.gardetia.cloud.utils;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.BaseApp;

import model.UiConfig;
import model.UpdateConfig;

public class UpdateDialogHelper {
    /**
     * It is volatile so that double-checked locking in getInstance shows other threads a fully
     * constructed instance.
     */
    private static volatile UpdateDialogHelper instance;

    private UpdateDialogHelper() {
    }

    public static UpdateDialogHelper getInstance() {
        if (instance == null) {
            synchronized (UpdateDialogHelper.class) {
                // This second check, inside the lock, stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new UpdateDialogHelper();
                }
            }
        }
        return instance;
    }

    public UiConfig createDefaultDialog() {
        UiConfig builder = new UiConfig();
        builder.setUiType("PLENTIFUL");
        builder.setUpdateLogoImgRes(R.drawable.ic_logo);
        builder.setUpdateBtnBgColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_blue));
        // The cancel button text means "skip this version".
        builder.setCancelBtnText((CharSequence) "跳过该版本");
        return builder;
    }

    public UpdateConfig createUpdateDialog(VersionBean bean) {
        UpdateConfig builder = new UpdateConfig();

        // The force flag and server version name come from the bean. Notification, notification
        // logo and MD5 checking are always turned on.
        builder.setForce(bean.isForce());
        builder.setShowNotification(true);
        builder.setNotifyImgRes(R.drawable.ic_logo);
        builder.setNeedCheckMd5(true);
        builder.setServerVersionName(bean.getVersion());

        return builder;
    }
}

package com.gardetia.cloud.utils;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.BaseApp;

public class UpdateDialogHelper {
    private static UpdateDialogHelper instance;

    private UpdateDialogHelper() {
    }

    /**
     * Created lazily once. The second null check inside the lock stops two threads from both
     * creating an instance.
     */
    public static UpdateDialogHelper getInstance() {
        if (instance == null) {
            synchronized (UpdateDialogHelper.class) {
                if (instance == null) {
                    instance = new UpdateDialogHelper();
                }
            }
        }
        return instance;
    }

    public j.a createDefaultDialog() {
        j.a builder = new j.a();
        builder.a("PLENTIFUL");
        builder.b(R.drawable.ic_logo);
        builder.a(ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_blue));
        // The cast picks the overload taking text rather than the int one used for the colour
        // above.
        builder.a((CharSequence) "跳过该版本");
        return builder;
    }

    public j.b createUpdateDialog(VersionBean bean) {
        j.b builder = new j.b();

        // The force flag comes from the version bean; the other settings are fixed.
        builder.b(bean.isForce());
        builder.c(true);
        builder.a(R.drawable.ic_logo);
        builder.a(true);
        builder.a(bean.getVersion());

        return builder;
    }
}

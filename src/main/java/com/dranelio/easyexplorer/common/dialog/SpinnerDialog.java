/*
 * Shows a loading dialog that touches outside do not close and that does not dim the screen behind
 * it. Once the view is ready, it logs the process name and picks the logo that matches a product
 * name found in it.
 */
package com.dranelio.easyexplorer.common.dialog;

import android.content.Context;
import android.view.View;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.databinding.ImageLoadingBinding;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

public class SpinnerDialog extends BaseDialog<ImageLoadingBinding> {
    public SpinnerDialog(Context context) {
        super(context, R.style.dlg_trans);
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        // Touches outside the dialog do not close it; code closes it through dismiss.
        return false;
    }

    @Override
    protected float getDimAmount() {
        // Zero means the window behind the dialog is not dimmed.
        return 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_spinner;
    }

    @Override
    protected void onViewReady() {
        LogUtils2.log("spinner中的process"+ context.getApplicationInfo().processName);
        // Checks run in this order, so a name containing "dranelio" always gets that logo. A name
        // matching none of them hides the icon.
        if (context.getApplicationInfo().processName.contains("dranelio")) {
            getBinding().iconImage.setImageResource(R.drawable.logo);
        }else if (context.getApplicationInfo().processName.contains("gardetia")) {
            getBinding().iconImage.setImageResource(R.drawable.logo_gardetia);
        }else if (context.getApplicationInfo().processName.contains("babylon")) {
            getBinding().iconImage.setImageResource(R.drawable.logo_babylon);
        }else {
            getBinding().iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}

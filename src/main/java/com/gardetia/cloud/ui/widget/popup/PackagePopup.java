/*
 * Centered dialog that opens one of three product activities based on a PayInfoBean supplied
 * through setData. The subtitle opens the device product page with that bean. The title opens
 * either the product list or the free product page, depending on whether the bean has unplan
 * orders. The icon only closes the dialog. The stored context is cast to Activity on every launch,
 * so the popup has to be built with an Activity context.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ItemHeaderBinding;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.ui.activity.DeviceProductsActivity;
import com.gardetia.cloud.ui.activity.ProductFreeActivity;
import com.gardetia.cloud.ui.activity.ProductListActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PackagePopup extends CenterPopupView {

    private Context context;
    private ItemHeaderBinding binding;
    /**
     * Null until setData is called. It is read only when a button is tapped, so setData may run
     * before or after show.
     */
    private PayInfoBean payInfo;

    public PackagePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_package;
    }

    @Override
    protected int getMaxWidth() {
        // If popupInfo.maxWidth is 0, the width is 80% of XPopupUtils.getWindowWidth's value, e.g. 1080 gives 864.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        binding.iconImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The activity starts before dismiss(). payInfo is passed through even if setData was
                // never called.
                DeviceProductsActivity.start((Activity) context, payInfo);
                dismiss();
            }
        });

        binding.titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                // Without a PayInfoBean, the tap only closes the dialog.
                if (payInfo == null) return;
                // Null or empty unplan orders open the product list. If there are, for example,
                // two unplan orders, the free product page opens instead.
                if (payInfo.getUnplanOrders() == null || payInfo.getUnplanOrders().size() == 0) {
                    ProductListActivity.launch((Activity) context);
                } else {
                    ProductFreeActivity.start((Activity) context);
                }
            }
        });
    }
    public void setData(PayInfoBean payInfoBean) {
        this.payInfo = payInfoBean;
    }

}

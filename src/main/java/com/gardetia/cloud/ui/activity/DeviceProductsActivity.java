/*
 * Shows a one-button screen for a device's plan, taking a PayInfoBean from the "payInfo" extra.
 * The button opens the product list when there are no unplanned orders, or the free product screen
 * otherwise, and then closes this screen. The toolbar uses a white back icon on the theme blue
 * background.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.ButtonOnlyBinding;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

import java.util.Objects;

public class DeviceProductsActivity extends XActivity<ButtonOnlyBinding> {
    public static void start(Activity activity, PayInfoBean payInfo) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(DeviceProductsActivity.class);
        // The key must match the one read back in initData.
        starter.putSerializable2("payInfo", payInfo);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_products;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // requireNonNull throws at once if the activity was started with no extras; a missing
        // "payInfo" entry instead leaves payInfo null, and the button then does nothing.
        final PayInfoBean payInfo = (PayInfoBean) Objects.requireNonNull(getIntent().getExtras()).getSerializable("payInfo");
        getBinding().button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (payInfo == null) {
                    return;
                }
                // A null or empty unplanned-order list counts as none: size 0 opens the product
                // list, while size 2 opens the free product screen.
                if (payInfo.getUnplanOrders() == null || payInfo.getUnplanOrders().size() == 0) {
                    ProductListActivity.launch(DeviceProductsActivity.this);
                } else {
                    ProductFreeActivity.start(DeviceProductsActivity.this);
                }
                finish();
            }
        });
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initListener() {
        // Clears the light status bar flag, so the status bar icons are not drawn in the dark
        // style over the blue toolbar.
        StatusBarUtils.clearLightStatusBar(getWindow());
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setLeftIcon(R.drawable.ic_back_white);
        builder.setTitle("设备套餐");
        builder.setRightIcon(R.drawable.ic_product_note);
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {

            }
        });
        toolbar = (CommonToolbar) builder.build();
        // Sets the toolbar background to the theme blue, which the white back icon set above is
        // drawn on.
        toolbar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    private CommonToolbar toolbar;
}

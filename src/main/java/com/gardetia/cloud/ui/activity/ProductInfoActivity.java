/*
 * Shows the details of an already bound plan. start() passes a PayInfoBean as the serializable
 * extra "payInfo". initView reads that extra and puts the product description, the longest plan
 * due date and the product brief into three text views. The toolbar is built in initListener with
 * a back action that finishes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.DescriptionBindingBase;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import java.util.Objects;

public class ProductInfoActivity extends XActivity<DescriptionBindingBase> {

    private CommonToolbar titleBar;

    /**
     * The extra key "payInfo" must match the one read in initView.
     */
    public static void start(Activity from, PayInfoBean payInfo) {
        ActivityStarter
                .from(from)
                .to(ProductInfoActivity.class)
                .putSerializable2("payInfo", payInfo)
                .start();
    }

    @Override
    protected void initView2() {
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void initListener() {
        StatusBarUtils.setTranslucentStatus(getWindow());
        CommonToolbar.CommonToolbarBuilder commonToolbarBuilder = new CommonToolbar.CommonToolbarBuilder(this);
        commonToolbarBuilder.setLeftIcon(R.drawable.ic_back_white);
        commonToolbarBuilder.setTitle("设备套餐");
        commonToolbarBuilder.setRightIcon(R.drawable.ic_product_note);
        commonToolbarBuilder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {

            }
        });
        titleBar = (CommonToolbar) commonToolbarBuilder.build();
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    public void initView() {
        // requireNonNull throws if the activity starts without extras, so launching through
        // start() is required; a null payInfo leaves the views unchanged.
        PayInfoBean payInfo = (PayInfoBean) Objects.requireNonNull(getIntent().getExtras()).getSerializable("payInfo");
        if (payInfo != null) {
            // getProduct() is dereferenced without a check; ProductFreeActivity opens this screen
            // only when it is non-null.
            getBinding().limitTimeView.setText(payInfo.getProduct().getProductDescription());
            getBinding().briefView.setText(payInfo.getLongestPlanDueDate());
            getBinding().descriptionView.setText(payInfo.getProduct().getProductBrief());
        }
    }

    @Override
    public void initData() {

    }

}

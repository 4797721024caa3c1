/*
 * Shows the result of a device binding: the device name and code passed in the launching intent.
 * The confirm button and the back action both open MainActivity, while the close icon only
 * finishes this screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.DeviceSerialBaseBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

/**
 * 绑定结果(只有显示界面）
 */
public class BindResultActivity extends XActivity<DeviceSerialBaseBinding> {

    private CommonToolbar titleBar;

    /**
     * Name and code travel as string extras that initView reads back.
     */
    public static void start(Activity activity, String name, String code) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("name", name);
        starter.putString2("code", code);
        starter.to(BindResultActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_result;
    }

    /**
     * A blank name is hidden with INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    @Override
    public void initView() {
        ((DeviceSerialBaseBinding) getBinding()).deviceNameText.setVisibility(EmptyUtils.isBlank(getIntent().getStringExtra("name")) ? View.INVISIBLE : View.VISIBLE);
        ((DeviceSerialBaseBinding) getBinding()).deviceNameText.setText(getIntent().getStringExtra("name"));
        ((DeviceSerialBaseBinding) getBinding()).deviceSerialText.setText(getIntent().getStringExtra("code"));
    }
    
    @Override
    public void initData() {
        ((DeviceSerialBaseBinding) getBinding()).confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                MainActivity.start(BindResultActivity.this);
            }
        });
    }


    @Override
    protected void initView2() {

    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle(" ");
        builder.setRightIcon(R.drawable.icon_close);
        builder.setListener(new ActionBarListener() {
            // Back opens MainActivity instead of finishing, unlike the close icon.
            @Override
            public void onBackClick() {
                MainActivity.start(BindResultActivity.this);
            }

            @Override
            public void onRightIconClick() {
                finish();
            }
        });
        // The built toolbar is kept so its bottom line can be removed; the title is a single
        // space.
        titleBar = (CommonToolbar) builder.build();
        titleBar.setBottomLine(false);
    }

}

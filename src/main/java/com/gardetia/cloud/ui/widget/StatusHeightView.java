/*
 * Adds a transparent child exactly as tall as the status bar to the top of this RelativeLayout,
 * but only when needsStatusBarPadding returns true, so that content placed below it clears the
 * status bar. Both constructors run this same setup.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.dranelio.easyexplorer.common.utils.RomUtils;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;

import java.util.UUID;

/**
 * 自定义状态栏布局
 */
public class StatusHeightView extends RelativeLayout {

    /**
     * Null when no padding was needed; otherwise it holds the top placeholder child.
     */
    private View statusBarView;

    public StatusHeightView(Context context) {
        super(context);
        initStatusBar(context);
    }

    public StatusHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStatusBar(context);
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar(Context context) {
        // 设置布局参数
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置状态栏
        if (needsStatusBarPadding()) {
            // The placeholder's height comes from ScreenUtils.getStatusBarHeight, and its layout
            // params pin it to the top of this layout at full width.
            int statusBarHeight = ScreenUtils.getStatusBarHeight();

            statusBarView = new View(context);
            // Gives the placeholder an id, so sibling views can use layout rules relative to it.
            statusBarView.setId(generateViewId());  // 使用兼容方式生成View ID
            statusBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, statusBarHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            addView(statusBarView, params);
        }
    }

    /**
     * 判断是否需要状态栏占位
     */
    public static boolean needsStatusBarPadding() {
        // True on API 23 and up whatever the ROM, so the MIUI, Flyme and EMUI checks only matter
        // on older releases.
        return RomUtils.isMiui() || RomUtils.isFlyme() ||
                RomUtils.isEmui() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 生成兼容的View ID
     */
    public static int generateViewId() {
        // API 17 and up uses View.generateViewId; older releases fall back to the hash of a random
        // UUID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        } else {
            return UUID.randomUUID().hashCode();
        }
    }
}

/*
 * Shows each first-run guide by laying a dim FrameLayout over the activity's content view. The
 * overlay draws white outlines over the target views and a centred line of text near the first
 * visible target. All public methods feed show, which returns early when the key is already set in
 * the "guide" preferences. Otherwise show waits for a layout pass by posting to the content view.
 * The key is stored only after the overlay is actually added. A tap anywhere on the overlay
 * removes it and, for chained guides, posts the next key on LiveEventBus.
 */
package com.gardetia.cloud.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * First-run hints: each guide dims the screen once, outlines its views with a line of text, and
 * goes away on a tap. A shown guide is remembered in the "guide" preferences. The home guide leads
 * to the disk guide ("disk_guide"), the disk guide to the tab guide ("home_guide").
 */
public class GuideHelper {
    private static GuideHelper instance;

    public static GuideHelper getInstance() {
        if (instance == null) {
            instance = new GuideHelper();
        }
        return instance;
    }

    public void showMainGuide(Activity activity, View... tabs) {
        show(activity, "main", null, "点击底部标签切换首页、文件、传输和我的", tabs);
    }

    public void showHomeGuide(Activity activity, View deviceInfo, View message, View scan) {
        show(activity, "home", "disk_guide", "点击设备名切换设备，右上角查看消息和扫码", deviceInfo, message, scan);
    }

    public void showDiskGuide(Activity activity, View disk) {
        show(activity, "disk", "home_guide", "这里显示设备的存储空间", disk);
    }

    public void showFileGuide(Activity activity, View... roots) {
        show(activity, "file", null, "点击目录浏览设备上的文件", roots);
    }

    public void showMineGuide(Activity activity, View device, View backup) {
        show(activity, "mine", null, "在这里管理设备和设置相册自动备份", device, backup);
    }

    public void showAddDeviceGuide(Activity activity, View add) {
        show(activity, "add_device", null, "点击这里添加设备", add);
    }

    /**
     * The targets are laid out relative to the content view, so the outlines only line up when the
     * overlay is added to that same content view.
     */
    private void show(Activity activity, String key, String next, String tip, View... targets) {
        SharedPreferences prefs = activity.getSharedPreferences("guide", Activity.MODE_PRIVATE);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Posting runs the block after the pending layout, when target sizes and positions are
        // known.
        content.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(0x99000000);
            // Window position of the content view; subtracting it from each target's window
            // position gives margins inside the overlay.
            int[] origin = new int[2];
            content.getLocationInWindow(origin);
            int tipTop = content.getHeight() / 2;
            boolean found = false;
            for (View target : targets) {
                // Skips null, not yet measured, or hidden targets, so a guide can be called with
                // views that may be absent.
                if (target == null || target.getWidth() == 0 || !target.isShown()) {
                    continue;
                }
                int[] at = new int[2];
                target.getLocationInWindow(at);
                View frame = new View(activity);
                GradientDrawable outline = new GradientDrawable();
                outline.setStroke(4, Color.WHITE);
                outline.setCornerRadius(12);
                frame.setBackground(outline);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
                lp.leftMargin = at[0] - origin[0];
                lp.topMargin = at[1] - origin[1];
                overlay.addView(frame, lp);
                // Only the first usable target places the text. For example, with content 2000px
                // high, a target at top 300 and 100 high gives tipTop 424, below it. A target at
                // top 1500 gives tipTop 1380, above it.
                if (!found) {
                    boolean below = lp.topMargin < content.getHeight() / 2;
                    tipTop = below ? lp.topMargin + target.getHeight() + 24 : lp.topMargin - 120;
                }
                found = true;
            }
            // With no usable target nothing is shown and the key stays unset, so the guide is
            // tried again on a later call.
            if (!found) {
                return;
            }
            TextView text = new TextView(activity);
            text.setText(tip);
            text.setTextColor(Color.WHITE);
            text.setTextSize(16);
            text.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Keeps the text on screen when a target near the top would put it at a negative
            // margin.
            tlp.topMargin = Math.max(0, tipTop);
            overlay.addView(text, tlp);
            overlay.setOnClickListener(v -> {
                content.removeView(overlay);
                if (next != null) {
                    // The key is posted as both the channel name and the value, so another guide
                    // that listens on that key can start.
                    LiveEventBus.get(next).post(next);
                }
            });
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            prefs.edit().putBoolean(key, true).apply();
        });
    }
}

/*
 * The general-purpose title bar. It inflates widget_common_toolbar into the current screen, where
 * bindViews fills the title, side texts and icons from the builder, and sizes the status-bar
 * spacer. It also gives each tappable view one shared dispatcher that forwards to the builder's
 * listener. Later calls such as setTitle, setRightEnabled and setBackgroundColor2 find the same
 * views again by id in the builder's container.
 */
package com.dranelio.easyexplorer.common.ui.view.actionbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;

/**
 * General part of title bar
 */
public class CommonToolbar extends ActionBar {
    public CommonToolbar(CommonToolbarBuilder builder) {
        super(builder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_common_toolbar;
    }

    @Override
    protected void bindViews() {

        setText(R.id.tv_title, builder.title);
        // The down-triangle is put at the right of the title only when the builder asked for it
        // with setTitleWithArrow.
        if (builder.showArrow) {
            setRightDrawable(R.id.tv_title, R.drawable.ic_down_triangle);
        }
        setText(R.id.tv_left, builder.leftText);
        setText(R.id.tv_right, builder.rightText);
        showIcon(R.id.iv_left, builder.leftIcon);
        showIcon(R.id.iv_right, builder.rightIcon);

        // Sized to the status bar height so the bar's content starts below the system status bar.
        setFullWidth(R.id.fakestatusbar);

        setClickListeners(R.id.iv_left);
        setClickListeners(R.id.iv_right);
        setClickListeners(R.id.tv_right);
        setClickListeners(R.id.tv_left);
        setClickListeners(R.id.tv_title);
        // Starts the right text as enabled with black text; setRightEnabled changes this later.
        setTextEnabled(R.id.tv_right, builder.context, true);

    }

    // Set click method or use listener
    private void setClickListeners(int viewId) {

        // Each registered view gets its own click listener, and each listener chooses the callback
        // from the clicked view's id. This means the ids handled below must match those passed to
        // this method.
        builder.container.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_left) {
                    if (builder.listener != null) {
                        builder.listener.onLeftTextClick();
                    }
                } else if (id == R.id.tv_right) {
                    if (builder.listener != null) {
                        builder.listener.onRightTextClick();
                    }
                } else if (id == R.id.iv_left) {
                    // The left icon is the only case with a fallback: with no listener it finishes
                    // the Activity. This requires the builder's context to be an Activity.
                    if (builder.listener != null) {
                        builder.listener.onBackClick();
                    } else {
                        ((Activity) builder.context).finish();
                    }
                } else if (id == R.id.iv_right) {
                    if (builder.listener != null) {
                        builder.listener.onRightIconClick();
                    }
                } else if (id == R.id.tv_title) {
                    if (builder.listener != null) {
                        builder.listener.onTitleClick(v);
                    }
                }
            }
        });
    }

    public void setTitle(String title) {
        // An empty or null title is ignored, so this cannot clear the current title.
        setText(R.id.tv_title, title);
    }

    public void setBottomLine(boolean isShow) {
        // Switches the root background between a drawable with a grey bottom line and one without.
        builder.container.findViewById(R.id.ll_root).setBackgroundResource(isShow ? R.drawable.shape_with_bottom_line_grey : R.drawable.shape_no_bottom_line);
    }

    /**
     * Besides the root colour, it forces the title and right text to white, which suits dark
     * backgrounds. It overrides the black or grey set by setTextEnabled until that is called
     * again.
     */
    public void setBackgroundColor2(int color) {
        builder.container.findViewById(R.id.ll_root).setBackgroundColor(color);
        getTitleView().setTextColor(ContextCompat.getColor(BaseApp.getAttachedContext(), R.color.white));
        getRightTextView().setTextColor(ContextCompat.getColor(BaseApp.getAttachedContext(), R.color.white));
    }


    public TextView getTitleView() {
        return (TextView) builder.container.findViewById(R.id.tv_title);
    }

    public ImageView getRightIconView() {
        return (ImageView) builder.container.findViewById(R.id.iv_right);
    }

    public TextView getRightTextView() {
        return (TextView) builder.container.findViewById(R.id.tv_right);
    }

    /**
     * Sizes the view to full width and status bar height, then shows it.
     */
    private void setFullWidth(int viewId) {
        ((View) builder.container.findViewById(viewId))
                .setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                ScreenUtils.getStatusBarHeight()));
        ((View) builder.container.findViewById(viewId))
                .setVisibility(View.VISIBLE);
    }

    public void setRightEnabled(boolean enabled) {
        // Enabling also restores black text, and disabling greys it.
        setTextEnabled(R.id.tv_right, builder.context, enabled);
    }

    public static class CommonToolbarBuilder extends ActionBarBuilder {

        public CommonToolbarBuilder(Context context) {
            // A null container makes ActionBar fall back to the activity's content frame, so the
            // context given here must be an Activity.
            super(context, null);
        }

        @Override
        public ActionBar build() {
            return new CommonToolbar(this);
        }
    }
}

/*
 * The title bar for the folder page. It inflates layout_folder_action_bar and shows the builder's
 * title as the device name. It sizes the status-bar spacer and routes taps on the device info area
 * and the right text to the builder's listener. The private constructor means instances come only
 * from FolderActionBarBuilder.build.
 */
package com.dranelio.easyexplorer.common.ui.view.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;

/**
 * Folder page title bar
 */
public class FolderActionBar extends ActionBar {
    private FolderActionBar(FolderActionBarBuilder builder) {
        super(builder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_folder_action_bar;
    }

    @Override
    protected void bindViews() {
        // The builder's title is used as the device name; setDeviceName can replace it later, but
        // an empty name is ignored by setText.
        setText(R.id.device_name, builder.title);
        setFullWidth(R.id.fake_status_bar);
        // A tap on the device info area is reported as a title click and receives the tapped view.
        setClickListeners(R.id.device_info);
        setClickListeners(R.id.tv_right);
    }

    public void setDeviceName(String text) {
        setText(R.id.device_name, text);
    }
    /**
     * Dispatches by the clicked view's id. Unlike CommonToolbar there is no fallback, so with no
     * listener, taps do nothing.
     */
    private void setClickListeners(int viewId) {
        builder.container.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.device_info) {
                    if (builder.listener != null) {
                        builder.listener.onTitleClick(v);
                    }
                } else if (id == R.id.tv_right) {
                    if (builder.listener != null) {
                        builder.listener.onRightTextClick();
                    }
                }
            }
        });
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

    public static class FolderActionBarBuilder extends ActionBarBuilder {

        public FolderActionBarBuilder(Context context) {
            // A null container makes ActionBar use the activity's content frame, which requires
            // the context to be an Activity.
            super(context, null);
        }

        @Override
        public ActionBar build() {
            return new FolderActionBar(this);
        }
    }

}

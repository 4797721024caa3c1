/*
 * Base for title bars that are inflated into a screen from a builder's settings. The constructor
 * runs initView at once. initView picks a container, inflates the subclass's layout, inserts it as
 * the first child of the container's first child, and then calls the subclass's bindViews. The
 * helper setters look up views by id in that container, so they work only after the layout has
 * been added.
 */
package com.dranelio.easyexplorer.common.ui.view.actionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranelio.easyexplorer.common.R;

/**
 * Implemented through the build mode
 */
public abstract class ActionBar {

    /**
     * Shared with subclasses, which read the title, icons and listener from it in bindViews and in
     * click handlers.
     */
    protected ActionBarBuilder builder;

    /**
     * initView calls the abstract bindViews from this constructor, so subclass fields set in a
     * subclass constructor are not yet assigned when bindViews runs.
     */
    public ActionBar(ActionBarBuilder builder) {
        this.builder = builder;
        initView();
    }

    private void initView() {
        // With no container given, the builder's context must be an Activity; the cast throws
        // otherwise. The activity's content frame is then used.
        if (builder.container == null) {
            builder.container = (ViewGroup) ((Activity) builder.context)
                    .findViewById(android.R.id.content);
        }
        // If no container is found, nothing is inflated or bound, and the later findViewById-based
        // setters would fail on a null container.
        if (builder.container == null)
            return;
        // Inflating with attachToRoot false takes layout params from the container without adding
        // the view there. It is added one level lower, below.
        View contentView = LayoutInflater.from(builder.context).inflate(getLayoutId(),
                builder.container, false);
        // Add appToolbar to contain parent item 0.
        ((ViewGroup) builder.container.getChildAt(0)).addView(contentView, 0);
        // The container's first child must be a ViewGroup. It is forced visible in case the layout
        // hides it until a bar is attached.
        builder.container.getChildAt(0).setVisibility(View.VISIBLE);
        bindViews();
    }

    protected abstract int getLayoutId();

    protected abstract void bindViews();

    /**
     * A null or empty text leaves the view unchanged, including the visibility set in its layout,
     * so an unset builder value never blanks or reveals a label.
     */
    protected void setText(int viewId, String text) {
        TextView textView = (TextView) builder.container.findViewById(viewId);
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    protected void setTextEnabled(int viewId, Context mContext, boolean enabled) {
        TextView textView = (TextView) builder.container.findViewById(viewId);
        textView.setEnabled(enabled);
        // The colour follows the enabled state: black when enabled and the grey text_999999 when
        // disabled.
        textView.setTextColor(ContextCompat.getColor(mContext, enabled ? R.color.black : R.color.text_999999));
    }

    protected void showIcon(int viewId, int resId) {
        ImageView imageView = (ImageView) builder.container.findViewById(viewId);
        // A resource id of 0 means no icon, matching the builder's unset default, so the view
        // stays as the layout defines it.
        if (resId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
    }

    protected void setRightDrawable(int viewId, int resId) {
        TextView textView = (TextView) builder.container.findViewById(viewId);
        if (resId != 0) {
            Drawable drawable = builder.container.getResources().getDrawable(resId);
            // setCompoundDrawables draws using the drawable's own bounds. Without setting them to
            // the intrinsic minimum size, the arrow would have empty bounds and not be visible.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Collects display options through chained setters; a concrete subclass's build creates the
     * bar and so runs the inflation immediately.
     */
    public static abstract class ActionBarBuilder {

        Context context;
        //Any view containers can be passed in by default.
        ViewGroup container;
        String title;
        boolean showArrow;
        String leftText;
        String rightText;
        int leftIcon;
        int rightIcon;

        ActionBarListener listener;

        public ActionBarBuilder(Context context, ViewGroup container) {
            this.context = context;
            this.container = container;
        }

        public ActionBarBuilder setTitle(String title) {
            // A plain title is a titled bar with the arrow turned off.
            return setTitleWithArrow(title, false);
        }

        public ActionBarBuilder setTitleWithArrow(String title, boolean showArrow) {
            this.title = title;
            this.showArrow = showArrow;
            return this;
        }

        public ActionBarBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public ActionBarBuilder setLeftIcon(int leftIconId) {
            this.leftIcon = leftIconId;
            return this;
        }

        public ActionBarBuilder setRightIcon(int rightIconId) {
            this.rightIcon = rightIconId;
            return this;
        }

        public ActionBarBuilder setListener(ActionBarListener listener) {
            this.listener = listener;
            return this;
        }

        public abstract ActionBar build();
    }

}

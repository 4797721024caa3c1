/*
 * Builds a title bar entirely in code, with no layout file, and exposes each part through a getter
 * so callers can change icons, text or visibility. The constructor adds three direct children to
 * this RelativeLayout. The first is a 48dp back button pinned to the start. The second is a title
 * TextView centred in the parent. The third is a horizontal row pinned to the end, holding the
 * icon container and then the right image button. Both button click handlers read the listener
 * field when the tap happens, so setListener may be called at any time after construction.
 */
package com.gardetia.cloud.ui.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardetia.android.R;

/**
 * Title bar with a back button on the left, a centred title, and on the right an image button
 * and a custom view holding two icons (iv_right_one, iv_right_two). Taps on the back button and
 * the right image button reach the listener as ACTION_LEFT_BUTTON and ACTION_RIGHT_BUTTON.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Action codes passed as the second argument of OnTitleBarListener.onClicked, so one listener
     * can tell the two buttons apart.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final ImageButton rightImageButton;
    private final LinearLayout rightCustomView;
    /**
     * May stay null; taps are then ignored rather than failing.
     */
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the bar at least as tall as the 48dp back button, even when the title and right
        // side are smaller.
        setMinimumHeight(dp(48));

        leftImageButton = new ImageButton(context);
        leftImageButton.setBackground(null);
        leftImageButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        LayoutParams leftParams = new LayoutParams(dp(48), dp(48));
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImageButton, leftParams);
        // The anonymous handler captures this instance, not the listener value, so it sees
        // whichever listener was set most recently.
        leftImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The extra argument is always null for both buttons.
                    listener.onClicked(v, ACTION_LEFT_BUTTON, null);
                }
            }
        });

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(0xFF333333);
        centerTextView.setGravity(Gravity.CENTER);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        // Wrapper row so the icon container and the right image button share one end-aligned,
        // vertically centred slot; the icon container is added first, so the image button sits at
        // the very end.
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        rightCustomView = new LinearLayout(context);
        rightCustomView.setOrientation(LinearLayout.HORIZONTAL);
        rightCustomView.setGravity(Gravity.CENTER_VERTICAL);
        // The icons get fixed ids and no image, so callers reach them with
        // getRightCustomView().findViewById and set the drawables themselves.
        rightCustomView.addView(icon(context, R.id.iv_right_one));
        rightCustomView.addView(icon(context, R.id.iv_right_two));
        right.addView(rightCustomView);

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackground(null);
        right.addView(rightImageButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
                }
            }
        });
    }

    /**
     * Returns an ImageView with the given id and 8dp of padding on each side, giving adjacent
     * icons a 16dp gap.
     */
    private ImageView icon(Context context, int id) {
        ImageView icon = new ImageView(context);
        icon.setId(id);
        icon.setPadding(dp(8), 0, dp(8), 0);
        return icon;
    }

    /**
     * Converts dp to whole pixels by truncation; for example, at display density 2.0 dp(48) gives
     * 96 and dp(8) gives 16.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /**
     * Declared as View, although the object is the LinearLayout holding the two right icons.
     */
    public View getRightCustomView() {
        return rightCustomView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}

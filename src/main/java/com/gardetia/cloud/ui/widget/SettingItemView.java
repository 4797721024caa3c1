/*
 * Builds the row in code as three children of a horizontal LinearLayout: a content TextView, a
 * value TextView and a Switch. It then reads two framework attributes from the XML. The switch is
 * always created and only its visibility changes, so its state can be set and read while it is
 * hidden.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * One settings row: the content text on the left, then a value text filling the rest, and a switch when the XML
 * sets android:checkable="true". android:text gives the content.
 */
public class SettingItemView extends LinearLayout {

    /**
     * The indexes 0 and 1 used in the constructor follow this array's order; changing the order
     * means changing those indexes.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.checkable};

    private final TextView contentView;
    private final TextView valueView;
    private final Switch switchView;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(52));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(0xFF333333);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setTextColor(0xFF8B95A4);
        valueView.setGravity(Gravity.END);
        // Width 0 with weight 1 gives the value view all leftover space and pushes the switch to
        // the right edge; gravity END places the value text against the switch.
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        switchView = new Switch(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // From the one-argument constructor attrs is null, so the text reads null and checkable
        // reads false.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        contentView.setText(a.getText(0));
        boolean checkable = a.getBoolean(1, false);
        // Recycled straight after the two reads, since the TypedArray must not be used after
        // recycle.
        a.recycle();
        switchView.setVisibility(checkable ? View.VISIBLE : View.GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * Returns the shown text as a String, which is empty when no value was set.
     */
    public String getValue() {
        return valueView.getText().toString();
    }

    /**
     * CompoundButton notifies an attached listener when the state actually flips, so setting the
     * initial value before setSwitchCheckListener avoids a callback for it.
     */
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        // Shows the switch whatever the XML said about checkable.
        switchView.setVisibility(View.VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
    }
}

package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text with several clickable ActionSpans. A span that intercepts the click keeps the tap from
 * also reaching this view's own click listener.
 */
public class MultiActionTextView extends TextView {

    private boolean interceptClick;

    public MultiActionTextView(Context context) {
        super(context);
    }

    public MultiActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiActionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each span covers the characters from its action id to its index, as the callers give the
     * start and end offsets in that order.
     */
    public void setSpans(String text, ActionSpan... spans) {
        SpannableString spannable = new SpannableString(text);
        for (ActionSpan span : spans) {
            spannable.setSpan(span, span.getActionId(), span.getSpanIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setInterceptClick(boolean interceptClick) {
        this.interceptClick = interceptClick;
    }

    @Override
    public boolean performClick() {
        if (interceptClick) {
            interceptClick = false;
            return true;
        }
        return super.performClick();
    }
}

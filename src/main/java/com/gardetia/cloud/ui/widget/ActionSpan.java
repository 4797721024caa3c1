/*
 * Turns a run of text into a clickable span that draws in a fixed color, optionally underlined,
 * and passes each click to a listener along with itself, so the listener can read the action id
 * and index. On click it first copies its intercept flag onto the host view when that view is a
 * MultiActionTextView, and only then calls the listener. As a result the host already holds the
 * flag while the listener runs.
 */
package com.gardetia.cloud.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ActionSpan extends ClickableSpan {

    private boolean underline;
    private int color;
    private boolean hasColor;

    private int spanIndex;
    private int actionId;

    private OnSpanClickListener listener;

    /**
     * Copied to the host MultiActionTextView on every click, so the last span clicked decides the
     * host's intercept state.
     */
    private boolean interceptClick;

    public ActionSpan(int actionId, int index, int color, boolean underline, boolean intercept, OnSpanClickListener listener) {
        this.actionId = actionId;
        this.spanIndex = index;
        // The constructor always sets this, so updateDrawState applies the color for every span it
        // builds.
        this.hasColor = true;
        this.color = color;
        this.underline = underline;
        setInterceptClick2(intercept);
        setListener(listener);
    }

    public int getSpanIndex() {
        return spanIndex;
    }

    public void setListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    public void setInterceptClick2(boolean interceptClick) {
        this.interceptClick = interceptClick;
    }

    public int getActionId() {
        return actionId;
    }

    @Override
    public void onClick(View widget) {
        if (widget instanceof MultiActionTextView) {
            ((MultiActionTextView) widget).setInterceptClick(interceptClick);
        }
        // Without a listener the click still updates the host's intercept flag but does nothing
        // else.
        if (listener != null) {
            listener.onSpanClick(widget, this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underline);
        // Removes any shadow the paint carries, so the span text never draws with one.
        ds.clearShadowLayer();
        if (hasColor) {
            ds.setColor(color);
        }
    }

    public interface OnSpanClickListener {
        void onSpanClick(View parentView, ActionSpan spanSelf);
    }
}

/*
 * Empty-state view on BaseFrameLayout that names view_empty as its layout and, in onBindingReady,
 * shows exactly one of the layout's two text views. Subclasses override getEmptyHintText and
 * getEmptyOutConsole to supply the text; here both return empty strings.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseFrameLayout;
import com.dranelio.easyexplorer.common.databinding.EmptyViewBinding;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

public class XEmptyView extends BaseFrameLayout<EmptyViewBinding> {
    public XEmptyView(Context context) {
        super(context);
    }

    public XEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public XEmptyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected int getInflatedLayout() {
        return R.layout.view_empty;
    }

    @Override
    protected void onBindingReady(Context context) {
        // When the hint is blank, messageText is shown with it and refText is hidden. Otherwise
        // refText shows the text from getEmptyOutConsole and messageText is hidden.
        if (EmptyUtils.isBlank(getEmptyHintText())) {
            getBinding().messageText.setVisibility(VISIBLE);
            getBinding().messageText.setText(getEmptyHintText());
            getBinding().refText.setVisibility(GONE);
        }else {
            getBinding().refText.setVisibility(VISIBLE);
            getBinding().refText.setText(getEmptyOutConsole());
            getBinding().messageText.setVisibility(GONE);
        }
    }

    protected String getEmptyHintText() {
        return "";
    }

    protected String getEmptyOutConsole() {
        return "";
    }
}

/*
 * Binding type for the empty-state layout, with final references to its icon, container, message
 * and reference texts and two further views. They are assigned once in the constructor, so callers
 * use the fields instead of searching the view tree. EmptyViewBindingImpl resolves these views
 * from the inflated root and passes them in.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final LinearLayout container;

    public final TextView messageText;

    public final TextView refText;

    public final View bottomView;

    public final View midView;

    /**
     * Views must arrive in parameter order; the subclass passes slots 1, 0, 3, 4, 5, 2.
     */
    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout container
        , TextView messageText
        , TextView refText
        , View bottomView
        , View midView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.messageText = messageText;
        this.refText = refText;
        this.bottomView = bottomView;
        this.midView = midView;
    }
}

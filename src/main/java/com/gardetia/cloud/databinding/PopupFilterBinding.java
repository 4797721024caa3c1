/*
 * Holds the eight views of a four-row filter popup: a label TextView and an arrow ImageView each
 * for file name, file type, size and date. The protected constructor passes the component, root
 * and observed-field count to ViewDataBinding, then stores all four labels before all four arrows.
 * A subclass must supply the arguments in that grouped order rather than pairing each label with
 * its arrow.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView filenameText;

    @NonNull
    public final TextView filetypeText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView filenameArrow;

    @NonNull
    public final ImageView filetypeArrow;

    @NonNull
    public final ImageView sizeArrow;

    @NonNull
    public final ImageView dateArrow;

    protected PopupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filenameText,
            TextView filetypeText,
            TextView sizeText,
            TextView dateText,
            ImageView filenameArrow,
            ImageView filetypeArrow,
            ImageView sizeArrow,
            ImageView dateArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filenameText = filenameText;
        this.filetypeText = filetypeText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.filenameArrow = filenameArrow;
        this.filetypeArrow = filetypeArrow;
        this.sizeArrow = sizeArrow;
        this.dateArrow = dateArrow;
    }
}

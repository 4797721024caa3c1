/*
 * Exposes the close icon and the manual-config and view-course text views of a privacy dialog
 * layout as final fields. The constructor receives seven views; the others are a content
 * LinearLayout and the agree, disagree and tips text views. It forwards the binding component,
 * root and field count to ViewDataBinding before assigning the fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView manualConfigTextView;

    @NonNull
    public final TextView viewCourseTextView;

    protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView closeImageView, LinearLayout contentLayout, TextView agreeTextView,
                                   TextView disagreeTextView, TextView manualConfigTextView, TextView tipsTextView,
                                   TextView viewCourseTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.manualConfigTextView = manualConfigTextView;
        this.viewCourseTextView = viewCourseTextView;
    }
}

/*
 * Exposes a button, two clearable edit fields, a RelativeLayout panel and three text views of a
 * search form layout as public final fields over the data binding base class. A concrete subclass
 * supplies the views to the constructor, which assigns them once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class SearchFormBinding extends ViewDataBinding {

    public final Button button;
    public final ClearEditText firstEdit;
    public final ClearEditText secondEdit;
    public final RelativeLayout panelLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Several arguments share a type (two ClearEditText, four TextView), so a subclass that passes
     * them out of order still compiles but fills the wrong fields. thirdText is the last argument
     * and comes after hintText.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ClearEditText firstEdit, ClearEditText secondEdit, ImageView iconView, RelativeLayout panelLayout,
                                TextView firstText, TextView secondText, TextView hintText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.panelLayout = panelLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

/*
 * Abstract base for the file-item row binding. It hands the binding component, root view and
 * observed-field count to ViewDataBinding, and exposes the root RelativeLayout as a public final
 * field. A subclass supplies every view after mapBindings has found them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {

	/**
	 * Set once in the constructor. The subclass clears this view's tag straight after the super
	 * call returns.
	 */
	public final RelativeLayout rootLayout;

	protected FileItemBaseBinding(Object bindingComponent, View root, int localFieldCount
                                   , LinearLayout content
                                   , CheckBox imgSelection
                                   , ImageView imgType
                                   , RelativeLayout rootLayout
                                   , TextView tvDate
                                   , TextView tvName
                                   , TextView tvSize
                                   ) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
	}

}

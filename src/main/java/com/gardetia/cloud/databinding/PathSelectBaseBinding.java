/*
 * Abstract base for the path-selection binding. It stores the confirm button, the RecyclerView and
 * the current-path TextView in public final fields, once, after passing the common arguments to
 * ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PathSelectBaseBinding extends ViewDataBinding {

	public final Button btnConfirm;

	public final RecyclerView rvLayout;

	public final TextView tvCurrentPath;

	/**
	 * The subclass must pass the views in this order; each field is set from the parameter with
	 * the same name.
	 */
	protected PathSelectBaseBinding(Object bindingComponent, View root, int localFieldCount
                                     , Button btnConfirm
                                     , RecyclerView rvLayout
                                     , TextView tvCurrentPath
                                     ) {
		super(bindingComponent, root, localFieldCount);
		this.btnConfirm = btnConfirm;
		this.rvLayout = rvLayout;
		this.tvCurrentPath = tvCurrentPath;
	}

}

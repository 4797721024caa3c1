/*
 * Abstract base for the menu-item binding. Of the views passed in, it exposes only the root
 * LinearLayout, received as mRootLayout, as a public final field. The count, icon and title views
 * are passed along by the subclass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBaseBinding extends ViewDataBinding {

	public final LinearLayout rootLayout;

	protected MenuItemBaseBinding(Object bindingComponent, View root, int localFieldCount
                                   , TextView count
                                   , LinearLayout mRootLayout
                                   , ImageView mMenuRes
                                   , TextView mMenuTitle
                                   ) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = mRootLayout;
	}

}

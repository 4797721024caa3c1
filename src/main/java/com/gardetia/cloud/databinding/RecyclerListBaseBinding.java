/*
 * Abstract base for the recycler-list binding. It keeps the RecyclerView passed in by the subclass
 * as the public final field recyclerView, after setting up ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	protected RecyclerListBaseBinding(Object bindingComponent, View root, int localFieldCount
                                       , RecyclerView rvLayout
                                       ) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = rvLayout;
	}

}

/*
 * Binds a layout with a LinearLayout root that holds one SuperFileView2. mapBindings returns a
 * two-slot array, with the root at 0 and the file view at 1, and the constructor wires both.
 * Binding state is only a dirty flag, because there are no variables or observed fields.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;
import com.gardetia.cloud.file.superfile.SuperFileView2;

public class FileViewBinding extends FileViewBaseBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * The single id-tagged view takes slot 1 and the root takes slot 0, which gives the size 2
	 * passed to mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.mSuperFileView, 1);
	}

	/**
	 * Starts at -1, so hasPendingBindings() is already true before the constructor marks the binding dirty.
	 */
	private long dirtyFlags = -1L;

	private final LinearLayout rootLayout;

	public FileViewBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private FileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                			, (SuperFileView2) bindings[1]
                			);
		// The root is kept private, so only the file view is public, through the base class.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted as handled and nothing is stored.
		return true;
	}

	public void invalidateAll() {
		// hasPendingBindings() keeps reporting this nonzero value until executeBindings() clears it back to 0.
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this override never asks for a rebind.
        return false;
    }
}

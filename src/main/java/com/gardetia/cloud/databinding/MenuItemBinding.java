/*
 * Binds a menu-item row made of a root LinearLayout, an icon, a title and a count view.
 * mapBindings places these in a 4-slot array. The private constructor casts the slots, clears the
 * root's tag, attaches the binding with setRootTag, and calls invalidateAll to schedule a first
 * rebind. That rebind only resets the dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class MenuItemBinding extends MenuItemBaseBinding {

	private static final IncludedLayouts sIncludes = null;

	/**
	 * Slots: 1 icon, 2 title, 3 count. The root fills slot 0, which explains the size 4 passed to
	 * mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mMenuRes, 1);
		sViewsWithIds.put(R.id.mMenuTitle, 2);
		sViewsWithIds.put(R.id.count, 3);
	}

	private long dirtyFlags = -1L;

	public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows MenuItemBaseBinding: count at slot 3, root at slot 0, icon at slot 1,
		// title at slot 2.
		super(bindingComponent, root, 0
                			, (TextView) bindings[3]
                			, (LinearLayout) bindings[0]
                			, (ImageView) bindings[1]
                			, (TextView) bindings[2]
                			);
		// rootLayout was assigned by the base constructor from slot 0, so it is already set here.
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
		// Returns true for any id and keeps no value.
		return true;
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

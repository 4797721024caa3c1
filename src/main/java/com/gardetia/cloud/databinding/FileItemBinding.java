/*
 * Binds the file-item row layout, which has no variables or expressions. The public constructor
 * has ViewDataBinding.mapBindings gather the root and six id-tagged views into a 7-slot array. The
 * private constructor then casts those slots into the base-class fields. A single dirty flag
 * records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because no view values are computed.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class FileItemBinding extends FileItemBaseBinding {

	private static final IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
	 * highest slot here, 6, fits the size 7 passed to mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_type, 1);
		sViewsWithIds.put(R.id.img_selection, 2);
		sViewsWithIds.put(is.xyz.mpv.R.id.content, 3);
		sViewsWithIds.put(R.id.tv_name, 4);
		sViewsWithIds.put(R.id.tv_date, 5);
		sViewsWithIds.put(R.id.tv_size, 6);
	}

	private long dirtyFlags = -1L;

	public FileItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The indexes must match the sViewsWithIds entries, for example 3 for the content layout,
		// 1 for the type image and 0 for the root. An index that points at a view of another type
		// throws ClassCastException here.
		super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (CheckBox) bindings[2]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                );
		// Clears the root's tag before setRootTag stores this binding on the root view, so the
		// binding can later be looked up from that view.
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
		// Reports every variableId as handled but stores nothing, because no binding expression
		// reads a variable.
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
        // localFieldCount is 0, so no observable is registered and no field change ever triggers a
        // rebind.
        return false;
    }
}

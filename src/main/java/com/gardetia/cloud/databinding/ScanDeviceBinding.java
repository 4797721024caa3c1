/*
 * Binds the scan-device layout. mapBindings gathers a LinearLayout root and six id-tagged views
 * into a 7-slot array. The private constructor passes three LinearLayouts and three
 * RelativeLayouts to SectionsBaseBinding, keeps the root privately, and attaches this binding to
 * it. Binding work is limited to one dirty flag, guarded by this object's monitor: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gardetia.android.R;

public class ScanDeviceBinding extends com.gardetia.cloud.databinding.SectionsBaseBinding  {


    private static final IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6, and the root takes slot 0, which is why mapBindings is called
     * with 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scan_bind, 1);
        sViewsWithIds.put(R.id.scan_code, 2);
        sViewsWithIds.put(R.id.left_font,3);
        sViewsWithIds.put(R.id.recive_device,4);
        sViewsWithIds.put(R.id.left_font_2,5);
        sViewsWithIds.put(R.id.input_code,6);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ScanDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScanDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the SectionsBaseBinding parameter order: the LinearLayouts at slots 6, 3
        // and 5, then the RelativeLayouts at slots 4, 1 and 2.
        super(bindingComponent, root, 0
                ,(LinearLayout)  bindings[6]
                ,(LinearLayout)  bindings[3]
                ,(LinearLayout)  bindings[5]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]);

            // The root is read from slot 0 and its tag cleared, and only then does setRootTag
            // store this binding.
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
        // Reports any variable as handled without storing it.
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
        // Returns false, because no observable is registered.
        return false;
    }
}

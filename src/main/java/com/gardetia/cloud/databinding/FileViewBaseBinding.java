/*
 * Abstract base for the file-view binding. It keeps the SuperFileView2 found by the subclass as a
 * public final field after passing the common arguments to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.file.superfile.SuperFileView2;

public abstract class FileViewBaseBinding extends ViewDataBinding {

	public final SuperFileView2 superFileView;

	protected FileViewBaseBinding(Object bindingComponent, View root, int localFieldCount
                                   , SuperFileView2 superFileView
                                   ) {
		super(bindingComponent, root, localFieldCount);
		this.superFileView = superFileView;
	}

}

/*
 * Abstract base for a binding around a MarkdownView. The constructor forwards the component, root
 * and local field count to ViewDataBinding and keeps the view as a public final field for
 * subclasses and callers.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.tiagohm.markdownview.MarkdownView;

@SuppressWarnings("unused")
public abstract class MarkdownBaseBinding extends ViewDataBinding {

    public final br.tiagohm.markdownview.MarkdownView markdownView;

    protected MarkdownBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  br.tiagohm.markdownview.MarkdownView markdownView) {
        super(dataBindingComponent, root, localFieldCount);
        this.markdownView = markdownView;
    }
}

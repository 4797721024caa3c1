/*
 * Holds public final references to text views of a file menu layout over the data binding base
 * class. FileMenuBindingImpl finds the views and passes them in.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileMenuBinding extends ViewDataBinding {

    public final TextView addAlbumText;
    public final TextView collectionText;
    public final TextView openText;
    public final TextView renameText;
    public final TextView shareText;

    /**
     * Parameters are in alphabetical order of their names, addAlbumText through shareText, and
     * FileMenuBindingImpl casts its slots in this order.
     */
    protected FileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addAlbumText, TextView collectionText, TextView detailText, TextView openText, TextView renameText, TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAlbumText = addAlbumText;
        this.collectionText = collectionText;
        this.openText = openText;
        this.renameText = renameText;
        this.shareText = shareText;
    }
}

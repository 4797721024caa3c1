/*
 * Keeps typed references to a search bar's views. They are an EditText for the query, a
 * FakeStatusBar, a tip ImageView, three LinearLayout rows for filter, directory and type, and five
 * TextViews for cancel and the directory and type labels. SearchBarBindingImpl looks the views up
 * by id and hands them to the protected constructor. That constructor forwards the component, root
 * and field count to ViewDataBinding before storing each view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final FakeStatusBar fakeStatusBar;

    @NonNull
    public final ImageView ivSearchTip;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llSearchDir;

    @NonNull
    public final LinearLayout llSearchType;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDirName;

    @NonNull
    public final TextView tvDirRight;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvTypeRight;

    /**
     * Three LinearLayout parameters and five TextView parameters sit in runs, so swapped arguments
     * compile. The order must match SearchBarBindingImpl's slots 1 to 11.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edtSearch,
            FakeStatusBar fakeStatusBar,
            ImageView ivSearchTip,
            LinearLayout llFilter,
            LinearLayout llSearchDir,
            LinearLayout llSearchType,
            TextView tvCancel,
            TextView tvDirName,
            TextView tvDirRight,
            TextView tvTypeName,
            TextView tvTypeRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.fakeStatusBar = fakeStatusBar;
        this.ivSearchTip = ivSearchTip;
        this.llFilter = llFilter;
        this.llSearchDir = llSearchDir;
        this.llSearchType = llSearchType;
        this.tvCancel = tvCancel;
        this.tvDirName = tvDirName;
        this.tvDirRight = tvDirRight;
        this.tvTypeName = tvTypeName;
        this.tvTypeRight = tvTypeRight;
    }
}

package com.dranelio.easyexplorer.common;

/**
 * Binding variable ids of this module; item is the id BaseBindingAdapter sets rows with.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = BindingIds.DEFAULT_BINDING_ID;
}

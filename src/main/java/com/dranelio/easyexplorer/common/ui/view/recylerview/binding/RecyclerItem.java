package com.dranelio.easyexplorer.common.ui.view.recylerview.binding;

/**
 * Type of the "item" variable of the abs_databinding row layout.
 */
public class RecyclerItem {
}

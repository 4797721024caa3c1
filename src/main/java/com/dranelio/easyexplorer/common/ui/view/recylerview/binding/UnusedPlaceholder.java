/*
 * Declares an empty class with no fields or methods.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.binding;

public class UnusedPlaceholder {
}

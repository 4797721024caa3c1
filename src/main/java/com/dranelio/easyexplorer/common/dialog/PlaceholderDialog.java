/*
 * A dialog shell built with no context and theme 0. Asking it for a layout throws
 * AbstractMethodError, so subclasses must override getLayoutId.
 */
package com.dranelio.easyexplorer.common.dialog;

import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.databinding.LoadingViewBinding;

public class PlaceholderDialog extends BaseDialog<LoadingViewBinding> {
    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected PlaceholderDialog() {
        super(null, 0);
    }
}

/*
 * Shows a full-width bottom menu with rename, collect, share, open and add-to-album entries, each
 * of which forwards its tap to an ActionListener. The owner picks which entries show by calling
 * setSelectMode and setOptionVisible before show. It must also call setActionListener before any
 * tap, because the handlers call the listener directly. The click handlers are attached in
 * onViewReady, after the binding's views exist. Nothing here changes the rename entry's
 * visibility.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FileMenuBinding;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

public class MoreActionPopup extends BaseDialog<FileMenuBinding> {
    private ActionListener listener;

    /**
     * Anchors the window to the bottom at full screen width with the bottom animation; a touch
     * outside cancels it.
     */
    public MoreActionPopup(Context context) {
        super(context, R.style.dlg_trans);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dlg_bottom);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void setupContentView() {
        super.setupContentView();

    }

    public void setActionListener(ActionListener callback) {
        this.listener = callback;
    }

    /**
     * True shows share and open and hides collect; false does the reverse. So collect never shows
     * together with share or open.
     */
    public void setSelectMode(boolean userEnabled) {
        if (userEnabled) {
            getBinding().shareText.setVisibility(View.VISIBLE);
            getBinding().collectionText.setVisibility(View.GONE);
            getBinding().openText.setVisibility(View.VISIBLE);
        } else {
            getBinding().shareText.setVisibility(View.GONE);
            getBinding().collectionText.setVisibility(View.VISIBLE);
            getBinding().openText.setVisibility(View.GONE);
        }
    }

    /**
     * The album entry shows only when both flags are true: (true, false) or (false, true) hides
     * it.
     */
    public void setOptionVisible(boolean userEnabled, boolean mediaEnabled) {
        getBinding().addAlbumText.setVisibility((userEnabled && mediaEnabled) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_more_action;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Each entry forwards to the matching ActionListener method through a
        // DebouncedClickListener's onSafeClick.
        getBinding().renameText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onRename();
            }
        });
        getBinding().collectionText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onCollect();

            }
        });
        getBinding().shareText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onShare();
            }

        });
        getBinding().openText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onOpen();
            }
        });
        getBinding().addAlbumText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onAddToLibrary();
            }
        });
    }

    public interface ActionListener {
        void onRename();

        void onCollect();

        void onShare();

        void onAddToLibrary();

        void onOpen();
    }
}

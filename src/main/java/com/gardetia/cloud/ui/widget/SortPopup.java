/*
 * Shows a full-width bottom menu for choosing which field sorts the file list (date, size, file
 * type or name) and in which direction. updateSortUi reads the saved field from
 * UserSession.getFilterOrder, colors that field's label with theme_blue, and shows an arrow for
 * the given direction on that field alone. A tap on any field first flips the static sortOrder,
 * but only when the saved field is known. It then reports the tapped key, that label's text and
 * the new order to OnFilterListener and dismisses. The popup itself never writes the chosen field
 * to UserSession.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.PopupFilterBinding;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

public class SortPopup extends BaseDialog<PopupFilterBinding> {
    /**
     * Internal codes for the four saved filter strings; -1 in the methods below means the string
     * matched none of them.
     */
    private static final int SORT_BY_DATE = 0;
    private static final int SORT_BY_SIZE = 1;
    private static final int SORT_BY_FILETYPE = 2;
    private static final int SORT_BY_FILE_NAME = 3;

    /**
     * Static, so the direction outlives each popup instance and is shared by all of them. It
     * starts as "desc" and is public, so other code may also set it.
     */
    public static String sortOrder = "desc";
    private OnFilterListener listener;

    public SortPopup(Context context) {
        super(context, R.style.dlg_trans);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dlg_bottom);
        setCanceledOnTouchOutside(true);
    }

    /**
     * All four cases apply the same toggle: "asc" becomes "desc", and anything else, "desc"
     * included, becomes "asc". The toggle depends on the saved field, not the tapped one. With
     * "size" saved and sortOrder "desc", a tap on file name sets "asc". An unknown saved string
     * leaves sortOrder unchanged, and the switch on filter needs getFilterOrder to return
     * non-null.
     */
    private void saveSortOrder(String currentSort) {
        int sortBy = -1;
        String filter = UserSession.getInstance().getFilterOrder();
        switch (filter) {
            case "date":
                sortBy = SORT_BY_DATE;
                break;
            case "size":
                sortBy = SORT_BY_SIZE;
                break;
            case "filetype":
                sortBy = SORT_BY_FILETYPE;
                break;
            case "filename":
                sortBy = SORT_BY_FILE_NAME;
                break;
            default:
                break;
        }
        switch (sortBy) {
            case SORT_BY_DATE:
                sortOrder = "asc".equals(currentSort) ? "desc" : "asc";
                break;
            case SORT_BY_SIZE:
                sortOrder = "asc".equals(currentSort) ? "desc" : "asc";
                break;
            case SORT_BY_FILETYPE:
                sortOrder = "asc".equals(currentSort) ? "desc" : "asc";
                break;
            case SORT_BY_FILE_NAME:
                sortOrder = "asc".equals(currentSort) ? "desc" : "asc";
                break;
        }
    }

    @Override
    protected void setupContentView() {
        super.setupContentView();
        // Draws the current static order once the content view is set up.
        updateSortUi(sortOrder);
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Each known field colors its own label theme_blue and the other three text_767676. It shows
     * only its own arrow, with the asc icon for "asc" and the desc icon otherwise. For "filetype"
     * with "asc", only filetypeText is blue and filetypeArrow shows the asc icon. An unknown saved
     * string leaves every view as it was.
     */
    public void updateSortUi(String currentSort) {
        int sortBy = -1;
        String filter = UserSession.getInstance().getFilterOrder();
        switch (filter) {
            case "date":
                sortBy = SORT_BY_DATE;
                break;
            case "size":
                sortBy = SORT_BY_SIZE;
                break;
            case "filetype":
                sortBy = SORT_BY_FILETYPE;
                break;
            case "filename":
                sortBy = SORT_BY_FILE_NAME;
                break;
            default:
                break;
        }
        switch (sortBy) {
            case SORT_BY_DATE:
                getBinding().dateText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
                getBinding().filenameText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().filetypeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().sizeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().dateArrow.setVisibility(View.VISIBLE);
                getBinding().filenameArrow.setVisibility(View.GONE);
                getBinding().filetypeArrow.setVisibility(View.GONE);
                getBinding().sizeArrow.setVisibility(View.GONE);
                getBinding().dateArrow.setImageResource("asc".equals(currentSort) ? R.drawable.ic_orderby_asc : R.drawable.ic_orderby_desc);
                break;
            case SORT_BY_SIZE:
                getBinding().filenameText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().dateText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().filetypeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().sizeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
                getBinding().dateArrow.setVisibility(View.GONE);
                getBinding().filenameArrow.setVisibility(View.GONE);
                getBinding().filetypeArrow.setVisibility(View.GONE);
                getBinding().sizeArrow.setVisibility(View.VISIBLE);
                getBinding().sizeArrow.setImageResource("asc".equals(currentSort) ? R.drawable.ic_orderby_asc : R.drawable.ic_orderby_desc);
                break;
            case SORT_BY_FILETYPE:
                getBinding().dateText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().filenameText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().filetypeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
                getBinding().sizeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().dateArrow.setVisibility(View.GONE);
                getBinding().filenameArrow.setVisibility(View.GONE);
                getBinding().filetypeArrow.setVisibility(View.VISIBLE);
                getBinding().sizeArrow.setVisibility(View.GONE);
                getBinding().filetypeArrow.setImageResource("asc".equals(currentSort) ? R.drawable.ic_orderby_asc : R.drawable.ic_orderby_desc);
                break;
            case SORT_BY_FILE_NAME:
                getBinding().dateText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().filenameText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
                getBinding().filetypeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().sizeText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_767676));
                getBinding().dateArrow.setVisibility(View.GONE);
                getBinding().filenameArrow.setVisibility(View.VISIBLE);
                getBinding().filetypeArrow.setVisibility(View.GONE);
                getBinding().sizeArrow.setVisibility(View.GONE);
                getBinding().filenameArrow.setImageResource("asc".equals(currentSort) ? R.drawable.ic_orderby_asc : R.drawable.ic_orderby_desc);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_filter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Each handler flips the order before reporting it, so the listener receives the new
        // direction; the listener must be set before any tap.
        getBinding().dateText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                saveSortOrder(sortOrder);
                listener.onFilterSelected("date", getBinding().dateText.getText().toString(), sortOrder);
                dismiss();
            }
        });
        getBinding().sizeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                saveSortOrder(sortOrder);
                listener.onFilterSelected("size", getBinding().sizeText.getText().toString(), sortOrder);
                dismiss();
            }

        });
        getBinding().filetypeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                saveSortOrder(sortOrder);
                listener.onFilterSelected("filetype", getBinding().filetypeText.getText().toString(), sortOrder);
                dismiss();
            }

        });
        getBinding().filenameText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                saveSortOrder(sortOrder);
                listener.onFilterSelected("filename", getBinding().filenameText.getText().toString(), sortOrder);
                dismiss();
            }
        });
    }

    public interface OnFilterListener {
        void onFilterSelected(String filter, String name, String currentOrder);
    }
}

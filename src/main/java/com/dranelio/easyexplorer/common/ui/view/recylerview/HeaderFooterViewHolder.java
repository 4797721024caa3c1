package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for header and footer 对于header和footer来说，Holder和其的item view都没有意义，确切他，只需要记录下相应
 * 的view就行了
 */
public class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * The holder is stored as the view's tag, so code holding only the view can reach it.
     */
    public HeaderFooterViewHolder(View view) {
        super(view);
        view.setTag(this);
    }

}

/*
 * Forwards change notifications from the wrapped inner adapter to a HeaderFooterAdapter, shifting
 * every inner position by the current header count so that inner position 0 becomes list position
 * headerCount.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderFooterObserver extends RecyclerView.AdapterDataObserver {
    private HeaderFooterAdapter adapter;

    public HeaderFooterObserver(HeaderFooterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // A full change can alter header, inner and footer positions alike, so the whole wrapper
        // is refreshed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        adapter.notifyItemRangeChanged(positionStart + adapter.getHeaderCount(),
                itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        adapter.notifyItemRangeInserted(positionStart + adapter.getHeaderCount(),
                itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // Reports a single item move with both ends shifted by the header count. For example, with
        // 2 headers, an inner move from 0 to 3 becomes a move from 2 to 5.
        adapter.notifyItemMoved(fromPosition + adapter.getHeaderCount(),
                toPosition + adapter.getHeaderCount());

    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        adapter.notifyItemRangeRemoved(positionStart + adapter.getHeaderCount(),
                itemCount);
    }
}

/*
 * Bottom sheet that lists album folders and lets the user tick or untick each one. The folder list
 * passed to the constructor is shared with AlbumFolderAdapter, and item taps change it in place.
 * getCheckedFolder later reads that same list, so its result reflects every toggle made while the
 * sheet was open.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RecyclerPageBaseBinding;
import com.gardetia.cloud.ui.adapter.AlbumFolderAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

public class AlbumPopup extends BottomPopupView {

    private AlbumFolderAdapter adapter;
    private List<AlbumFolder> folders;
    private RecyclerPageBaseBinding binding;
    private Context context;

    public AlbumPopup(@NonNull Context context, List<AlbumFolder> folders) {
        super(context);
        this.context = context;
        this.folders = folders;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_album;
    }

    /**
     * Returns a new list of the folders whose isChecked() is true, kept in their original order.
     * The list is empty if none are checked. The same folder objects are added to it, so later
     * toggles also show through the returned list.
     */
    public List<AlbumFolder> getCheckedFolder() {
        List<AlbumFolder> albumFolders = com.google.common.collect.Lists.newArrayList();
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).isChecked()) {
                albumFolders.add(folders.get(i));
            }
        }
        return albumFolders;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binds the layout inflated from getImplLayoutId. binding stays null until onCreate runs.
        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new AlbumFolderAdapter(context, folders);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Flips the flag on the shared folder object, then notifyItemChanged redraws just
                // that row. Without the notify, the row would keep showing the old check state.
                folders.get(position).setChecked(!folders.get(position).isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }
}

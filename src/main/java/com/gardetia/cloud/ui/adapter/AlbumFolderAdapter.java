/*
 * Shows album folders as rows, each with its file count and name, a radio button for the folder's
 * checked state, and a preview of the folder's first file drawn by the Album library's configured
 * loader. A tap on a row goes through the holder's own click listener, then through a lambda built
 * in onCreateViewHolder, and then to the listener last set on the adapter. Because of this, a
 * listener set after rows already exist still receives their clicks. The adapter reads the folder
 * list it was given at construction.
 */
package com.gardetia.cloud.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.List;

public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder> {

    static class FolderViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private ImageView imageView;
        private TextView titleView;
        private AppCompatRadioButton checkBox;

        private com.yanzhenjie.album.impl.OnItemClickListener itemClickListener;

        private FolderViewHolder(View itemView, com.yanzhenjie.album.impl.OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            this.imageView = (ImageView)itemView.findViewById(R.id.iv_gallery_preview_image);
            this.titleView = (TextView)itemView.findViewById(R.id.tv_gallery_preview_title);
            this.checkBox = (AppCompatRadioButton)itemView.findViewById(R.id.rb_gallery_preview_check);
            itemView.setOnClickListener(this);
        }

        /**
         * The title shows the count in parentheses before the name, so a folder "Camera" with 12
         * files shows "(12) Camera". The preview loads the file at index 0, so each bound folder
         * is expected to hold at least one file.
         */
        public void bind(AlbumFolder folder) {
            List<AlbumFile> albumFileList = folder.getAlbumFiles();
            titleView.setText("("+albumFileList.size()+") "+folder.getName());
            checkBox.setChecked(folder.isChecked());
            com.yanzhenjie.album.Album.getAlbumConfig().getAlbumLoader().load(imageView, albumFileList.get(0));
        }

        @Override
        public void onClick(View v) {
            // A holder built with a null listener ignores taps. The position comes from
            // getAdapterPosition, so it reflects the row's current place in the adapter at click
            // time.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    private LayoutInflater inflater;
    private com.yanzhenjie.album.impl.OnItemClickListener itemClickListener;

    private List<AlbumFolder> folders;

    public AlbumFolderAdapter(Context context, List<AlbumFolder> folders) {
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    /**
     * Set item click event.
     *
     */
    public void setOnItemClickListener(com.yanzhenjie.album.impl.OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.album_item_dialog_folder, parent, false);
        // The lambda reads the adapter's itemClickListener field when the click happens, not when
        // the holder is created, so setOnItemClickListener can be called at any time.
        return new FolderViewHolder(itemView, (view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        // The parameter is replaced with the holder's current adapter position before indexing
        // into the folder list.
        position = holder.getAdapterPosition();
        holder.bind(folders.get(position));
    }

    @Override
    public int getItemCount() {
        // A null folder list counts as an empty list, so no rows are created and nothing is bound.
        return folders == null ? 0 : folders.size();
    }
}

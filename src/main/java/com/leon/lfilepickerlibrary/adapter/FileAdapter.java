/*
 * RecyclerView adapter listing files and folders with optional checkboxes. A regular file's row
 * shows its formatted size and a checkbox. A folder's row shows how many entries
 * FileUtils.listFilteredFiles finds inside it under the same filter and size rule. Selection lives
 * in the checked array, kept parallel to files by position, and each click reaches the listener as
 * that position; style picks one of three icon colour sets.
 */
package com.leon.lfilepickerlibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.lfilepickerlibrary.R;
import com.leon.lfilepickerlibrary.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

    private List<File> files;
    private Context context;
    private FileFilter filter;
    private boolean showCheckBox;
    /**
     * With isGreater true, files below sizeLimit are left out of folder counts; with false, files
     * above it are left out.
     */
    private boolean isGreater;
    private long sizeLimit;
    /**
     * Row and checkbox clicks call this directly, so it needs setting through setListener before
     * rows can be tapped.
     */
    public OnItemClickListener listener;
    /**
     * Defaults to 0, the yellow icons; any value other than 0, 1 or 2 leaves the icon background
     * untouched.
     */
    private int style;
    /**
     * Holds one flag per entry in files, indexed by adapter position, and is recreated whenever
     * files is replaced so the lengths match.
     */
    private boolean[] checked;

    public FileAdapter(List<File> files, Context context, FileFilter filter, boolean showCheckBox, boolean isGreater, long sizeLimit) {
        this.files = files;
        this.context = context;
        this.filter = filter;
        this.showCheckBox = showCheckBox;
        this.isGreater = isGreater;
        this.sizeLimit = sizeLimit;
        this.checked = new boolean[files.size()];
    }

    /**
     * 根据传入style参数确定使用文件图标的背景
     */
    private void setFileIcon(ImageView icon) {
        int backgroundRes;
        switch (style) {
            case 2:
                backgroundRes = R.mipmap.lfile_file_style_green;
                break;
            case 1:
                backgroundRes = R.mipmap.lfile_file_style_blue;
                break;
            case 0:
                backgroundRes = R.mipmap.lfile_file_style_yellow;
                break;
            // An unknown style returns early, so a recycled row keeps whatever background it had
            // before.
            default:
                return;
        }

        icon.setBackgroundResource(backgroundRes);
    }

    /**
     * 根据传入style参数确定使用文件夹图标的背景
     */
    private void setFolderIcon(ImageView icon) {
        int backgroundRes;
        switch (style) {
            case 2:
                backgroundRes = R.mipmap.lfile_folder_style_green;
                break;
            case 1:
                backgroundRes = R.mipmap.lfile_folder_style_blue;
                break;
            case 0:
                backgroundRes = R.mipmap.lfile_folder_style_yellow;
                break;
            default:
                return;
        }

        icon.setBackgroundResource(backgroundRes);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;

    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private RelativeLayout root;
        private TextView name;
        private TextView detail;
        private CheckBox checkBox;

        public FileViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_type);
            root = (RelativeLayout) itemView.findViewById(R.id.layout_item_root);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            detail = (TextView) itemView.findViewById(R.id.tv_detail);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose);
        }
    }

    @Override
    public void onBindViewHolder(final FileViewHolder holder, final int position) {
        final File file = files.get(position);
        if (file.isFile()) {
            setFileIcon(holder.icon);
            holder.name.setText(file.getName());
            holder.detail.setText(context.getString(R.string.lfile_FileSize) + " " + FileUtils.formatFileSize(file.length()));
            holder.checkBox.setVisibility(View.VISIBLE);

        } else {
            setFolderIcon(holder.icon);
            holder.name.setText(file.getName());
            // Lists the folder on every bind. For example, with isGreater true, a folder holding
            // two files over the limit, one file under it and a subfolder shows 3 items, since
            // subfolders are never size-filtered.
            List<File> files = FileUtils.listFilteredFiles(file.getAbsolutePath(), filter, isGreater, sizeLimit);
            if (files == null) {
                holder.detail.setText("0 " + context.getString(R.string.lfile_LItem));
            } else {
                holder.detail.setText(files.size() + " " + context.getString(R.string.lfile_LItem));
            }

            holder.checkBox.setVisibility(View.GONE);
        }

        // Overrides the VISIBLE set for files, so with showCheckBox false no row shows a box.
        if (!showCheckBox) {
            holder.checkBox.setVisibility(View.GONE);
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling a file's box here also updates checked[] through the change listener
                // set below; folder rows only report the click.
                if (file.isFile()) {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                }
                listener.onItemClick(position);
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box toggles itself on tap, so only the listener is told.
                listener.onItemClick(position);
            }
        });
        // The old change listener is dropped before the state is restored. Otherwise setChecked on
        // a recycled holder would write into the previous item's slot.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(this.checked[position]);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FileAdapter.this.checked[position] = isChecked;
            }
        });
    }

    /**
     * Clears every selection and does not notify the RecyclerView; the caller has to trigger the
     * refresh.
     */
    public void updateFiles(List<File> files) {
        this.files = files;
        this.checked = new boolean[files.size()];
    }

    public void setAllChecked(boolean checked) {
        for (int i = 0; i < this.checked.length; i++) {
            this.checked[i] = checked;
        }

        // Rebinding the visible rows copies the new flags into their checkboxes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.lfile_listitem, null);
        return new FileViewHolder(view);
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}

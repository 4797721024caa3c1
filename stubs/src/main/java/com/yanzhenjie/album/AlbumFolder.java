/* Stand-in for Album's AlbumFolder: one MediaStore bucket (name and files) with a checked flag. */
package com.yanzhenjie.album;

import java.util.ArrayList;

public class AlbumFolder {
    private String name;
    private final ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AlbumFile> getAlbumFiles() {
        return albumFiles;
    }

    public void addAlbumFile(AlbumFile albumFile) {
        albumFiles.add(albumFile);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

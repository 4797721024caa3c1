/*
 * Holds one bottom-list entry: icon and text-color resource ids, label text, the isHasLine flag
 * and an int id. Only the id and the text color can change after construction.
 */
package com.gardetia.cloud.storage.bean;

import com.gardetia.android.R;

public class BottomListBean {
    private int id;
    private int iconRes;
    private int textColorRes;
    private String textStr;
    private boolean isHasLine;
    /**
     * Sets the text color to R.color.text_202020; use the five-argument constructor for any other
     * color resource.
     */
    public BottomListBean(int iconRes, String textStr, boolean isHasLine,int id) {
        this.iconRes = iconRes;
        this.textStr = textStr;
        this.isHasLine = isHasLine;
        this.id = id;
        this.textColorRes = R.color.text_202020;
    }

    public BottomListBean(int iconRes, String textStr, boolean isHasLine,int id, int textColorRes) {
        this.iconRes = iconRes;
        this.textStr = textStr;
        this.isHasLine = isHasLine;
        this.id = id;
        this.textColorRes = textColorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTextStr() {
        return textStr;
    }

    public boolean isHasLine() {
        return isHasLine;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }
}

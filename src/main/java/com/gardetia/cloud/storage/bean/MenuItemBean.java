/*
 * Holds a menu entry's title, resource id and count string, and treats two entries as equal when
 * their resource ids match.
 */
package com.gardetia.cloud.storage.bean;

public class MenuItemBean {
    private String title;
    private int res;
    private String count;


    public MenuItemBean(String title, int res) {
        this.title = title;
        this.res = res;
    }

    /**
     * Sets title to an empty string rather than leaving it null, so getTitle returns a non-null
     * value for items built this way.
     */
    public MenuItemBean(int res) {
        this.title = "";
        this.res = res;
    }

    public MenuItemBean() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * Compares only res and ignores title and count, so two items with the same res but different
     * titles are equal.
     */
    @Override
    public boolean equals(Object obj) {
        MenuItemBean bean = (MenuItemBean) obj;
        return this.res == bean.res;
    }
}

/*
 * Holds one message's id, title, content, action URL, read flag, creation time and icon type as
 * plain fields. It also maps a type string to an int icon code.
 */
package com.gardetia.cloud.storage.bean;

public class MessageBean {
    private String iconType;

    private int id;
    private String title;
    private String content;
    private String actionUrl;
    /**
     * Read through isIsRead and written through setIsRead, and false until set.
     */
    private boolean isRead;
    private String createdAt;

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Uses only its argument, not the iconType field: "1" returns 1, and any other string, such as
     * "2", returns 0. A null type throws NullPointerException from the String switch.
     */
    public int getIconByType(String type) {
        switch (type) {
            case "1":
                return 1;
        }
        return 0;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }
}

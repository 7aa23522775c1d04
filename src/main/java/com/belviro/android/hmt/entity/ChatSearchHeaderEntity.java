package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSearchHeaderEntity implements Serializable {

    private int pageType;
    private String categoryName;
    private int childSize;
    private boolean ifFirst;

    public ChatSearchHeaderEntity() {
    }

    /**
     * A section header of the chat search: its name, whether it is the first section (no top
     * line), the search page it opens (pageType) and how many results it heads (childSize).
     */
    public ChatSearchHeaderEntity(String categoryName, boolean ifFirst, int pageType, int childSize) {
        this.categoryName = categoryName;
        this.ifFirst = ifFirst;
        this.pageType = pageType;
        this.childSize = childSize;
    }

    public ChatSearchHeaderEntity(String categoryName, boolean ifFirst, int pageType) {
        this(categoryName, ifFirst, pageType, 0);
    }

    public int getPageType() {
        return pageType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getChildSize() {
        return childSize;
    }

    public boolean isIfFirst() {
        return ifFirst;
    }

}

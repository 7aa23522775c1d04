package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSearchHeaderEntity implements Serializable {

    private String pageType;
    private String categoryName;
    private boolean childSize;
    private boolean ifFirst;

    public ChatSearchHeaderEntity() {
    }

    public String getPageType() {
        return pageType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean getChildSize() {
        return childSize;
    }

    public boolean isIfFirst() {
        return ifFirst;
    }

}

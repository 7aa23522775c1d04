package com.belviro.android.hmt.entity;

import com.belviro.android.hmt.adapter.ChatVoiceSearchAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * The header row above one category of chat search results: its name, whether it is the first
 * header, the page type that "see more" opens and how many results the category holds.
 */
public class ChatSearchHeaderEntity implements Serializable, MultiItemEntity {

    private String categoryName;
    private boolean ifFirst;
    private int pageType;
    private int childSize;

    public ChatSearchHeaderEntity() {
    }

    public ChatSearchHeaderEntity(String categoryName, boolean ifFirst, int pageType) {
        this.categoryName = categoryName;
        this.ifFirst = ifFirst;
        this.pageType = pageType;
    }

    public ChatSearchHeaderEntity(String categoryName, boolean ifFirst, int pageType, int childSize) {
        this(categoryName, ifFirst, pageType);
        this.childSize = childSize;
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

    @Override
    public int getItemType() {
        return ChatVoiceSearchAdapter.CATEGORY_HEADER;
    }

}

package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A category header of the chat search list ("联系人", "群聊"...): its name, whether it is the
 * first header (no divider above), the page type its "see more" opens (-1: none) and how many
 * rows follow it.
 */
public class ChatSearchHeaderEntity implements Serializable, MultiItemEntity {
    private int pageType;
    private String categoryName;
    private int childSize;
    private boolean ifFirst;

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
        // ChatVoiceSearchAdapter.CATEGORY_HEADER
        return 0;
    }
}

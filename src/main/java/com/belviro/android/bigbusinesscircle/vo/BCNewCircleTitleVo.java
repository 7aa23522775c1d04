package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.agricultural.common.data.BaseMultiItem;

/**
 * Section title in a list of big business circles (DiscoverCircleAdapter.TITLE).
 */
public class BCNewCircleTitleVo implements BaseMultiItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}

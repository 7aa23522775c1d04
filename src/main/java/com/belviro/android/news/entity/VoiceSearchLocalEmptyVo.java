package com.belviro.android.news.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItem;

/**
 * The placeholder row shown at the head of a store search that found no local store.
 */
public class VoiceSearchLocalEmptyVo implements BaseMultiItem {

    @Override
    public int getItemType() {
        return 0; // HungYunAdapter.SEARCH_LOCAL_EMPTY
    }
}

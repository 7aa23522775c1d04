package com.belviro.android.news.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItem;

/**
 * The title row above the recommended stores of a store search.
 */
public class VoiceSearchRecommdTitleVo implements BaseMultiItem {

    @Override
    public int getItemType() {
        return 2; // HungYunAdapter.SEARCH_RECOMMAND_TITLE
    }
}

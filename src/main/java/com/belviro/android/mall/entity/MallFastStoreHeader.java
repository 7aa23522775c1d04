package com.belviro.android.mall.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItemEntity;
import com.belviro.android.common.adapter.MallStoresTracksAdapter;

/**
 * A title row of the quick store grid; it takes a whole row.
 */
public class MallFastStoreHeader extends BaseMultiItemEntity {

    private final String headerStr;

    public MallFastStoreHeader(String headerStr) {
        this.headerStr = headerStr;
    }

    public String getHeaderStr() {
        return headerStr;
    }

    @Override
    public int getItemType() {
        return MallStoresTracksAdapter.HEADER;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}

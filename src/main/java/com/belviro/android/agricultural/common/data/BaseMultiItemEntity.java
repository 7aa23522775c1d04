package com.belviro.android.agricultural.common.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type grid: its item type picks the layout, and its span size is the share of a
 * row it takes (the adapter gives it total spans / getSpanSize() columns).
 */
public abstract class BaseMultiItemEntity implements MultiItemEntity {

    public abstract int getSpanSize();
}

package com.belviro.android.agricultural.common.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a multi-type list; its item type picks the row layout.
 */
public interface BaseMultiItem extends MultiItemEntity {
}

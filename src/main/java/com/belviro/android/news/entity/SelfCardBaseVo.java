package com.belviro.android.news.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Adapter item that also reports how many grid spans it fills.
 */
public interface SelfCardBaseVo  extends MultiItemEntity {
    /***
     * 占几份
     */
    int getSpanSize();
}

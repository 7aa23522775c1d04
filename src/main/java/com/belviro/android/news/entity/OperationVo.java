package com.belviro.android.news.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the app-management grid: a group header or a setting item. The grid has 4 spans; an
 * item takes 4 / spanSize of them.
 */
public abstract class OperationVo implements MultiItemEntity {

    public abstract int getSpanSize();
}

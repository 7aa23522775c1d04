package com.belviro.android.agricultural.common.data.vo;

import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.data.BaseMultiItemEntity;

/**
 * 农博首页列表的一行：类型决定布局，跨度决定一行放几个
 */
public abstract class AgriBaseVo extends BaseMultiItemEntity implements BaseMultiItem {
}

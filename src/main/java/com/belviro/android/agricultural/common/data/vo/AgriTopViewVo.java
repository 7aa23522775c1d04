package com.belviro.android.agricultural.common.data.vo;

/**
 * 分组标题行，tagResId 为标题文字的资源 id
 */
public class AgriTopViewVo extends AgriBaseVo {
    private int tagResId;

    public AgriTopViewVo(int tagResId) {
        this.tagResId = tagResId;
    }

    public int getTagResId() {
        return tagResId;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}

package com.belviro.android.agricultural.common.data.vo;

/**
 * 农博首页分类入口，三个一行
 */
public class AgriCategoryVo extends AgriBaseVo {
    private String categoryName;
    private String categoryDesc;
    private int type;

    public AgriCategoryVo(String categoryName, String categoryDesc, int type) {
        this.categoryName = categoryName;
        this.categoryDesc = categoryDesc;
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getSpanSize() {
        return 3;
    }
}

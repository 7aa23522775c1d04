package com.belviro.android.agricultural.common.data.vo;

/**
 * 商品（走进农博、扶贫商品、智慧农业推荐设备），两个一行
 */
public class RowsBean extends AgriBaseVo {
    private Integer id;
    private String name;
    private String image;
    private String sellPrice;
    private String sellCount;
    private String unit;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSellCount() {
        return sellCount;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }
}

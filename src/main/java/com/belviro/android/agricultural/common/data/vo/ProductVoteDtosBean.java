package com.belviro.android.agricultural.common.data.vo;

/**
 * 品牌推荐（投票商品），两个一行
 */
public class ProductVoteDtosBean extends AgriBaseVo {
    private int id;
    private String productName;
    private String productPic;
    private double productPrice;
    private String unit;

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }
}

package com.seldator.camera.bean;

/**
 * 历史记录中的一种检测产品及其检测次数
 */
public class ProductItem {
    private String productName;
    private int testNumber;

    public ProductItem(String productName, int testNumber) {
        this.productName = productName;
        this.testNumber = testNumber;
    }

    public String getProductName() {
        return productName;
    }

    public int getTestNumber() {
        return testNumber;
    }
}

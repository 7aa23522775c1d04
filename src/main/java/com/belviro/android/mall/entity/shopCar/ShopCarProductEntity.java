package com.belviro.android.mall.entity.shopCar;

import com.belviro.android.mall.enums.EnumProductStatus;
import com.belviro.android.mall.enums.EnumShopCarType;

/**
 * A product row of the shop car, under its store row (fatherEntity).
 */
public class ShopCarProductEntity extends ShopCarFatherEntity {
    private String storeUserId;
    private String mobile;
    private int type;
    private Integer productId;
    private String productName;
    private String productParams;
    private String image;
    private String unit;
    private String categoryLayer;
    private int col;
    private Double sellPrice;
    private Double marketPrice;
    private int amount;
    private int totalCount;
    private Integer storeId;
    private EnumProductStatus productStatus;
    private ShopCarFatherEntity fatherEntity;

    public ShopCarProductEntity() {
        setShopCarType(EnumShopCarType.PRODUCT);
    }

    /**
     * Builds the row from the server's cart item; the row's id is the cart item's id.
     */
    public static ShopCarProductEntity getByServer(NewShopCarProduct product, EnumProductStatus productStatus) {
        ShopCarProductEntity entity = new ShopCarProductEntity();
        entity.setId(product.getId());
        entity.setProductId(product.getProductId());
        entity.setProductName(product.getProductName());
        entity.setProductParams(product.getProductParams());
        entity.setImage(product.getImage());
        entity.setUnit(product.getUnit());
        entity.setCategoryLayer(product.getCategoryLayer());
        entity.setCol(product.getCol());
        entity.setType(product.getType());
        entity.setSellPrice(product.getSellPrice());
        entity.setMarketPrice(product.getMarketPrice());
        entity.setAmount(product.getAmount());
        entity.setTotalCount(product.getTotalCount());
        entity.setStoreId(product.getStoreId());
        entity.setIsSelected(product.isSelected());
        entity.setProductStatus(productStatus);
        return entity;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductParams() {
        return productParams;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCategoryLayer() {
        return categoryLayer;
    }

    public void setCategoryLayer(String categoryLayer) {
        this.categoryLayer = categoryLayer;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public EnumProductStatus getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(EnumProductStatus productStatus) {
        this.productStatus = productStatus;
    }

    public ShopCarFatherEntity getFatherEntity() {
        return fatherEntity;
    }

    public void setFatherEntity(ShopCarFatherEntity fatherEntity) {
        this.fatherEntity = fatherEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStoreUserId() {
        return storeUserId;
    }
}

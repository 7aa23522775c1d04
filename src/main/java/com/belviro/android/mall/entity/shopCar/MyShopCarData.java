package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;

/**
 * A store row of the shop car as the server sends it; ShopCarStoreEntity.getByServer reads it.
 */
public class MyShopCarData implements Serializable {
    private Integer storeId;
    private String storeName;
    private String mobile;
    private String areaLayer;
    private Double deliverPrice;
    private Double quota;
    private Integer type;
    private Integer storeUserId;

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAreaLayer() {
        return areaLayer;
    }

    public Double getDeliverPrice() {
        return deliverPrice;
    }

    public Double getQuota() {
        return quota;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }
}

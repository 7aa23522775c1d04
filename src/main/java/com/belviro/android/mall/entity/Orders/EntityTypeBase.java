package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;

public class EntityTypeBase implements Serializable {
    private int lvItemType;
    private Integer typeId;
    private String deliveFee;
    private String storeName;

    public int getLvItemType() {
        return lvItemType;
    }

    public void setLvItemType(int lvItemType) {
        this.lvItemType = lvItemType;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getDeliveFee() {
        return deliveFee;
    }

    public void setDeliveFee(String deliveFee) {
        this.deliveFee = deliveFee;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

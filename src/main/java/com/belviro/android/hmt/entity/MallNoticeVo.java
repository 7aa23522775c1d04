package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class MallNoticeVo implements Serializable, MultiItemEntity {

    private int orderId;
    private String storeName;
    private String orderState;
    private int orderStep;
    private int type;
    private int itemType;
    private String storeId;
    private String messageType;
    private String updateTime;
    private String image;
    private String stepString;
    private String title;
    private String count;
    private String buyName;
    private String price;
    private String reason;
    private String storeImage;
    private String orderCode;
    private String useCondition;
    private String usePrice;

    public MallNoticeVo() {
    }

    public int getOrderId() {
        return orderId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOrderState() {
        return orderState;
    }

    public int getOrderStep() {
        return orderStep;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getImage() {
        return image;
    }

    public String getStepString() {
        return stepString;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public String getUsePrice() {
        return usePrice;
    }

}

package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ShowsItem implements Serializable {
    private Integer id;
    private List<ShowsProductItem> items;
    private Long code;
    private Integer storeId;
    private String orderState;
    private int afterSaleState;
    private String storeName;
    private Double payableFee;
    private boolean check;
    private Date createDate;
    private Double totalPrice;
    private String payableWay;
    private Double deliverFee;
    private String notices;
    private String storeMobile;
    private Integer storeUserId;
    private String payOrderImage;
    private String account;
    private Date payableDate;
    private Integer userId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<ShowsProductItem> getItems() {
        return items;
    }

    public void setItems(List<ShowsProductItem> items) {
        this.items = items;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public int getAfterSaleState() {
        return afterSaleState;
    }

    public void setAfterSaleState(int afterSaleState) {
        this.afterSaleState = afterSaleState;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Double getPayableFee() {
        return payableFee;
    }

    public void setPayableFee(Double payableFee) {
        this.payableFee = payableFee;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayableWay() {
        return payableWay;
    }

    public void setPayableWay(String payableWay) {
        this.payableWay = payableWay;
    }

    public Double getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(Double deliverFee) {
        this.deliverFee = deliverFee;
    }

    public String getNotices() {
        return notices;
    }

    public void setNotices(String notices) {
        this.notices = notices;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }

    public String getPayOrderImage() {
        return payOrderImage;
    }

    public String getAccount() {
        return account;
    }

    public Date getPayableDate() {
        return payableDate;
    }

    public Integer getUserId() {
        return userId;
    }
}

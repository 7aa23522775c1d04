/*
 * Serializable holder for one address record, with every field a String, including userId and the
 * paging values carried on each item. AddReceiptEntity returns one of these and ReceiptEntity
 * returns a list of them. Equality and hashing follow id alone, so list calls such as contains,
 * indexOf or remove match records by id, not by address text.
 */
package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ReceiptEntityResInfo implements Serializable {
    /**
     * address, areaLayer and detailedAddress are kept as separate fields, and no method here joins
     * them, so the caller must build any combined display string.
     */
    private   String  address;// 详细
    private   String  areaLayer;// 地区层
    private   String  detailedAddress;// 街道门牌号
    /**
     * Paging fields repeat on each record instead of on the list. Parse them with care, since null
     * or non-numeric text makes Integer.parseInt throw.
     */
    private   String  firstIndex;// 起始
    private   String  firstPageNo;//首页
    /**
     * The only key for equals and hashCode. Keep it unchanged while the object sits in a hashed
     * collection.
     */
    private   String  id;
    private   String  lastPageNo;//尾页
    private   String  mobile;// 联系电话
    private   String  nextPageNo; // 下一页
    private   String  previousPageNo; // 上一页
    private   String  recipient;// 收货人
    private   String  totalPages;
    private   String  userId;  // 用户ID

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaLayer() {
        return areaLayer;
    }

    public void setAreaLayer(String areaLayer) {
        this.areaLayer = areaLayer;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(String firstIndex) {
        this.firstIndex = firstIndex;
    }

    public String getFirstPageNo() {
        return firstPageNo;
    }

    public void setFirstPageNo(String firstPageNo) {
        this.firstPageNo = firstPageNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastPageNo() {
        return lastPageNo;
    }

    public void setLastPageNo(String lastPageNo) {
        this.lastPageNo = lastPageNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNextPageNo() {
        return nextPageNo;
    }

    public void setNextPageNo(String nextPageNo) {
        this.nextPageNo = nextPageNo;
    }

    public String getPreviousPageNo() {
        return previousPageNo;
    }

    public void setPreviousPageNo(String previousPageNo) {
        this.previousPageNo = previousPageNo;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The getClass check means only exact ReceiptEntityResInfo instances can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReceiptEntityResInfo that = (ReceiptEntityResInfo) o;

        // Two records that both lack an id compare equal, for example two unsaved addresses with
        // different text.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Returns 0 for a null id, which agrees with equals treating all null ids as equal.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}

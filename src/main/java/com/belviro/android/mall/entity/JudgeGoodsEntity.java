/*
 * Serializable holder whose fields are all Strings, including amounts, prices and paging numbers.
 * Equality and hashing use only id, so two instances with the same id but a different price or
 * commentStatus count as equal, and a HashSet keeps just one of them.
 */
package com.belviro.android.mall.entity;

import java.io.Serializable;

public class JudgeGoodsEntity implements Serializable {
    /**
     * Amounts and prices are text, so any arithmetic needs parsing first.
     * BaseSellPrice.getPriceFormatted(String) does that and returns "00.00" for null or bad input.
     */
    private String  amount; //金额
    private String  commentStatus; //评价状态
    /**
     * Paging values are text, for example "3" for totalPages. Integer.parseInt throws on null or
     * non-numeric text, so check them before parsing.
     */
    private String  firstIndex; //起始
    private String  firstPageNo; //首页
    /**
     * id is the only field that equals and hashCode read. If it is left null, all instances
     * without an id are equal to each other.
     */
    private String  id;
    private String  lastPageNo; //尾页
    private String  nextPageNo; //下一页
    private String  orderId;//订单id
    private String  previousPageNo; //上一页
    private String  productCode;//商品编码
    private String  productId;//商品id
    private String  productName;//商品名称
    private String  productParams;//商品规格
    private String  productPrice;//商品价格
    private String  snapshotImg;//商品图片
    private String  totalPages; //总页数

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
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

    public String getNextPageNo() {
        return nextPageNo;
    }

    public void setNextPageNo(String nextPageNo) {
        this.nextPageNo = nextPageNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPreviousPageNo() {
        return previousPageNo;
    }

    public void setPreviousPageNo(String previousPageNo) {
        this.previousPageNo = previousPageNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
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

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getSnapshotImg() {
        return snapshotImg;
    }

    public void setSnapshotImg(String snapshotImg) {
        this.snapshotImg = snapshotImg;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Uses getClass instead of instanceof, so an instance of a subclass never equals a
     * JudgeGoodsEntity, even when the ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JudgeGoodsEntity that = (JudgeGoodsEntity) o;

        // Null-safe comparison: two null ids are equal, while a null id and a non-null id are not.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Matches equals: equal ids give equal hashes, and every instance with a null id hashes to 0.
     * Changing id after storing the object in a HashSet or HashMap leaves it filed under the old
     * hash.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}

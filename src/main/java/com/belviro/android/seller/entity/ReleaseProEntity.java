/*
 * Plain data holder for a product's fields, not a MallBaseData subclass, with one getter and
 * setter per field. Scalar fields hold text, ids and numbers, while the ReleaseSpecEntity lists
 * and the two single ReleaseSpecEntity values carry per-spec data. No method checks or links
 * values, so keeping lists such as modeStock and modePrice in step is left to callers.
 */
package com.belviro.android.seller.entity;

import java.util.List;

public class ReleaseProEntity {
    /**
     * Boxed Integer, unlike the other numeric fields, so it can be null when never set, while each
     * int or double field reads 0 by default.
     */
    private Integer publishLocation;
    private String specId;
    private  String id;
    private String title;
    private String cateLayer;
    private String code;
    private String content;
    private String unit;
    private String ssoid;
    private int modelPriceWay;
    private int state;
    private int storeCateId;
    /**
     * Stored as a double, so decimal amounts are binary approximations, for example 0.1 + 0.2 is
     * held as 0.30000000000000004.
     */
    private double price;
    private int remote;
    private int brandId;
    private int stockCount;
    /**
     * The list getters below return the stored list itself rather than a copy, so adding to or
     * clearing a returned list changes this entity, and each list is null until its setter runs.
     */
    private List<ReleaseSpecEntity> modeAttr1;
    private List<ReleaseSpecEntity> modeAttr2;
    private ReleaseSpecEntity modeName1;
    private ReleaseSpecEntity modeName2;
    private List<ReleaseSpecEntity> modeStock;
    private List<ReleaseSpecEntity> modePrice;
    private List<ReleaseSpecEntity> specTemp;
    private int flag;

    /**
     * Accessors for licenseInfo sit above its field declaration; Java allows this since field
     * order inside a class does not affect access from methods.
     */
    public List<MallAdapterListBean> getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(List<MallAdapterListBean> licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    private List<MallAdapterListBean> licenseInfo;

    public Integer getPublishLocation() {
        return publishLocation;
    }

    public void setPublishLocation(Integer publishLocation) {
        this.publishLocation = publishLocation;
    }

    /**
     * Declared apart from the other fields but is an ordinary String field that stays null until
     * setBarCode is called.
     */
    private String barCode;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * flag is a primitive int that reads 0 until setFlag is called; no method here gives its
     * values any meaning.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCateLayer() {
        return cateLayer;
    }

    public void setCateLayer(String cateLayer) {
        this.cateLayer = cateLayer;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public int getModelPriceWay() {
        return modelPriceWay;
    }

    public void setModelPriceWay(int modelPriceWay) {
        this.modelPriceWay = modelPriceWay;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStoreCateId() {
        return storeCateId;
    }

    public void setStoreCateId(int storeCateId) {
        this.storeCateId = storeCateId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRemote() {
        return remote;
    }

    public void setRemote(int remote) {
        this.remote = remote;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public List<ReleaseSpecEntity> getModeAttr1() {
        return modeAttr1;
    }

    public void setModeAttr1(List<ReleaseSpecEntity> modeAttr1) {
        this.modeAttr1 = modeAttr1;
    }

    public List<ReleaseSpecEntity> getModeAttr2() {
        return modeAttr2;
    }

    public void setModeAttr2(List<ReleaseSpecEntity> modeAttr2) {
        this.modeAttr2 = modeAttr2;
    }

    public ReleaseSpecEntity getModeName1() {
        return modeName1;
    }

    public void setModeName1(ReleaseSpecEntity modeName1) {
        this.modeName1 = modeName1;
    }

    public ReleaseSpecEntity getModeName2() {
        return modeName2;
    }

    public void setModeName2(ReleaseSpecEntity modeName2) {
        this.modeName2 = modeName2;
    }

    public List<ReleaseSpecEntity> getModeStock() {
        return modeStock;
    }

    public void setModeStock(List<ReleaseSpecEntity> modeStock) {
        this.modeStock = modeStock;
    }

    public List<ReleaseSpecEntity> getModePrice() {
        return modePrice;
    }

    public void setModePrice(List<ReleaseSpecEntity> modePrice) {
        this.modePrice = modePrice;
    }

    public List<ReleaseSpecEntity> getSpecTemp() {
        return specTemp;
    }

    public void setSpecTemp(List<ReleaseSpecEntity> specTemp) {
        this.specTemp = specTemp;
    }
}

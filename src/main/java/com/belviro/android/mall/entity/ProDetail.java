package com.belviro.android.mall.entity;

import com.belviro.android.seller.entity.MallAdapterListBean;
import com.belviro.android.seller.entity.ReleaseSpecEntity;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A product as the detail, edit and guess-you-like screens read it: ids, names, prices, stock,
 * specifications (color and size groups, sku values), store, state and images.
 */
public class ProDetail implements Serializable {
    private String id;
    private String code;
    private String name;
    private String unit;
    private String image;
    private List<String> images;
    private String sellPrice;
    private String marketPrice;
    private String totalCount;
    private int currentAmount;
    private String isCollect;
    private String productType;
    private int type;
    private String specId;
    private String specSku;
    private String color;
    private String size;
    private List<GoodsSpec> colorNames;
    private List<GoodsSpec> sizeNames;
    private List<GoodsSock> values;
    private List<ReleaseSpecEntity> specTemp;
    private String productParams;
    private String categoryLayer;
    private String cateLayerName;
    private int storeCateId;
    private String storeId;
    private String storeName;
    private String storeImage;
    private String logoImage;
    private String userId;
    private int brandId;
    private String brandName;
    private String barCode;
    private int publishLocation;
    private int remote;
    private String descript;
    private String state;
    private int checkState;
    private int isStoreClosed;
    private int col;
    private Date promotionEndDate;
    private boolean supportCoinPay;
    private List<MallAdapterListBean> licenseInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecSku() {
        return specSku;
    }

    public void setSpecSku(String specSku) {
        this.specSku = specSku;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<GoodsSpec> getColorNames() {
        return colorNames;
    }

    public void setColorNames(List<GoodsSpec> colorNames) {
        this.colorNames = colorNames;
    }

    public List<GoodsSpec> getSizeNames() {
        return sizeNames;
    }

    public void setSizeNames(List<GoodsSpec> sizeNames) {
        this.sizeNames = sizeNames;
    }

    public List<GoodsSock> getValues() {
        return values;
    }

    public void setValues(List<GoodsSock> values) {
        this.values = values;
    }

    public List<ReleaseSpecEntity> getSpecTemp() {
        return specTemp;
    }

    public void setSpecTemp(List<ReleaseSpecEntity> specTemp) {
        this.specTemp = specTemp;
    }

    public String getProductParams() {
        return productParams;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public String getCategoryLayer() {
        return categoryLayer;
    }

    public void setCategoryLayer(String categoryLayer) {
        this.categoryLayer = categoryLayer;
    }

    public String getCateLayerName() {
        return cateLayerName;
    }

    public void setCateLayerName(String cateLayerName) {
        this.cateLayerName = cateLayerName;
    }

    public int getStoreCateId() {
        return storeCateId;
    }

    public void setStoreCateId(int storeCateId) {
        this.storeCateId = storeCateId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getPublishLocation() {
        return publishLocation;
    }

    public void setPublishLocation(int publishLocation) {
        this.publishLocation = publishLocation;
    }

    public int getRemote() {
        return remote;
    }

    public void setRemote(int remote) {
        this.remote = remote;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public int getIsStoreClosed() {
        return isStoreClosed;
    }

    public void setIsStoreClosed(int isStoreClosed) {
        this.isStoreClosed = isStoreClosed;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public Date getPromotionEndDate() {
        return promotionEndDate;
    }

    public void setPromotionEndDate(Date promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public boolean isSupportCoinPay() {
        return supportCoinPay;
    }

    public void setSupportCoinPay(boolean supportCoinPay) {
        this.supportCoinPay = supportCoinPay;
    }

    public List<MallAdapterListBean> getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(List<MallAdapterListBean> licenseInfo) {
        this.licenseInfo = licenseInfo;
    }
}

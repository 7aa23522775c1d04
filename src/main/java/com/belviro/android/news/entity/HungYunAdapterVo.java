package com.belviro.android.news.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItem;

/**
 * A store of the local store search, as the server sends it; shown as a store row of
 * HungYunAdapter. views is the browse count, dimension/longitude its position.
 */
public class HungYunAdapterVo implements BaseMultiItem {
    private String id;
    private String name;
    private int views;
    private String distanceDesc;
    private String totalAddress;
    private boolean onLine;
    private String storeImage;
    private String labelsStr;
    private String userName;
    private String i369StoreId;
    private String shareTitle;
    private String shareUrl;
    private String shareSubtitle;
    private Double dimension;
    private Double longitude;
    private boolean hasCollect;
    private String tradeLayer;
    private String tradeName;

    @Override
    public int getItemType() {
        return 1; // HungYunAdapter.SEARCH_LOCAL_RECOMMAND
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getDistanceDesc() {
        return distanceDesc;
    }

    public String getTotalAddress() {
        return totalAddress;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getLabelsStr() {
        return labelsStr;
    }

    public String getUserName() {
        return userName;
    }

    public String getI369StoreId() {
        return i369StoreId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareSubtitle() {
        return shareSubtitle;
    }

    public Double getDimension() {
        return dimension;
    }

    public Double getLongitude() {
        return longitude;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public String getTradeLayer() {
        return tradeLayer;
    }

    public String getTradeName() {
        return tradeName;
    }
}

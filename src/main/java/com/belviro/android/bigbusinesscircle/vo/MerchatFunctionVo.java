package com.belviro.android.bigbusinesscircle.vo;

/**
 * One entry of the merchant function pop: its name, its flag (what a tap does) and what the
 * entry needs (the circle user, the friend, the self card, the store, the cloud space).
 */
public class MerchatFunctionVo {

    private String name;

    private int flag;

    private String ciecleUserName;

    private String friendName;

    private Integer selfCardId;

    private Integer storeId;

    private String cloudSpaceLayer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCiecleUserName() {
        return ciecleUserName;
    }

    public void setCiecleUserName(String ciecleUserName) {
        this.ciecleUserName = ciecleUserName;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public Integer getSelfCardId() {
        return selfCardId;
    }

    public void setSelfCardId(Integer selfCardId) {
        this.selfCardId = selfCardId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getCloudSpaceLayer() {
        return cloudSpaceLayer;
    }

    public void setCloudSpaceLayer(String cloudSpaceLayer) {
        this.cloudSpaceLayer = cloudSpaceLayer;
    }
}

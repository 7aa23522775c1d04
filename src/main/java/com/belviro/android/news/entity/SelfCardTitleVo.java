package com.belviro.android.news.entity;

/**
 * Title row of a business card section (item type 0, a whole row). type 1 is the cloud terminal
 * section (opened by cloudLayer), type 2 the store section (opened by storeId).
 */
public class SelfCardTitleVo implements SelfCardBaseVo {
    private String title;
    private int type;
    private String cloudLayer;
    private String storeId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCloudLayer() {
        return cloudLayer;
    }

    public void setCloudLayer(String cloudLayer) {
        this.cloudLayer = cloudLayer;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}

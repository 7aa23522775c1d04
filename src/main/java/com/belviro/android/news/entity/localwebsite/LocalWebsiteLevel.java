/*
 * Top-level row of an expandable list of local websites. It holds a site's image, name, URL, check
 * status, attent values and a list of LocalWebsiteNewsLevel entries. It extends
 * AbstractExpandableItem typed on LocalWebsiteNewsLevel, and it reports item type 0 and level 0 to
 * the adapter.
 */
package com.belviro.android.news.entity.localwebsite;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LocalWebsiteLevel extends AbstractExpandableItem<LocalWebsiteNewsLevel> implements MultiItemEntity {
    public static int WEBSITE_UNCERTIFIED = 0;
    public static int WEBSITE_CERTIFIED = 1;

    /**
     * Note the order: USER_SUBSCRIBE is 0 and USER_UNSUBSCRIBE is 1. These, like the two constants
     * above, are non-final statics.
     */
    public static int USER_SUBSCRIBE = 0;
    public static int USER_UNSUBSCRIBE = 1;

    private String imageUrl;
    private String siteName;
    private int checkStatus;
    private String attent;
    private int isAttent;
    private String siteUrl;

    /**
     * A separate field from the sub-item list inherited from AbstractExpandableItem; setInfoList
     * only assigns this field and adds no sub-items.
     */
    private List<LocalWebsiteNewsLevel> infoList;
    public List<LocalWebsiteNewsLevel> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<LocalWebsiteNewsLevel> hotNewsLevel) {
        this.infoList = hotNewsLevel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getAttent() {
        return attent;
    }

    public void setAttent(String attent) {
        this.attent = attent;
    }

    public int getIsAttent() {
        return isAttent;
    }

    public void setIsAttent(int isAttent) {
        this.isAttent = isAttent;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places this row at the outermost tier of the expandable list.
        return 0;
    }
}

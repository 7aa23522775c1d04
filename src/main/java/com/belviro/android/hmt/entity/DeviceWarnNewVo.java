package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One device's group of warnings: the header row (item type 1) of the warning list, with the
 * warnings themselves in contentList (rows of item type 2) and a footer (DeviceWarnBottomVo,
 * type 3). The header's arrow expands or collapses its warnings.
 */
public class DeviceWarnNewVo implements Serializable, MultiItemEntity {

    private Integer deviceType;
    private String deviceId;
    private String deviceName;
    private String schemeName;
    /** 告警来源 */
    private String content;
    private String image;
    private String netUrl;
    /** 未读数 */
    private int noReadCount;
    private List<ContentListBean> contentList;

    private boolean isExpanded;

    public DeviceWarnNewVo() {
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Flips the group open or closed and marks each of its warnings to match, so the adapter
     * shows or hides their rows on the next bind.
     */
    public void expandOrCollapse() {
        isExpanded = !isExpanded;
        if (contentList != null) {
            for (ContentListBean bean : contentList) {
                bean.setExpanded(isExpanded);
            }
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    /**
     * One warning of the group (item type 2). parent and noReadCount are copied from the group
     * when the list is flattened for the adapter.
     */
    public static class ContentListBean implements Serializable, MultiItemEntity {
        private String title;
        private String image;
        /** seconds */
        private long createTime;
        private int noReadCount;
        private boolean expanded;
        private DeviceWarnNewVo parent;

        @Override
        public int getItemType() {
            return 2;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }

        public boolean getExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public DeviceWarnNewVo getParent() {
            return parent;
        }

        public void setParent(DeviceWarnNewVo parent) {
            this.parent = parent;
        }
    }
}

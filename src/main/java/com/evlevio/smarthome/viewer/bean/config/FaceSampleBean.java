package com.evlevio.smarthome.viewer.bean.config;

/**
 * A face picture of a label: its id, the label and group it belongs to, the picture's id and when
 * it was taken.
 */
public class FaceSampleBean {
    private String sampleId;
    private String labelId;
    private String groupId;
    private String imageId;
    private long createTime;

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

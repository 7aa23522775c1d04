package com.evlevio.smarthome.viewer.bean.config;

/**
 * A person known to face recognition: the label's id, group, type, name and description.
 */
public class FaceLabelBean {
    private String labelId;
    private String groupId;
    private int type;
    private String name;
    private String description;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

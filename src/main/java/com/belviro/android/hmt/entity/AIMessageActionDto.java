package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * An action of the AI customer service on a group chat.
 */
public class AIMessageActionDto implements Serializable {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}

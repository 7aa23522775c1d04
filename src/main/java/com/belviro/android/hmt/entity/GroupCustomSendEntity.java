package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.PicGroupMessage;

import java.io.Serializable;

public class GroupCustomSendEntity implements Serializable {

    private int state;
    private ResInfo resInfo;
    private String stateInfo;

    public GroupCustomSendEntity() {
    }

    public int getState() {
        return state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    /**
     * The sent custom expression message as the server stored it.
     */
    public static class ResInfo implements Serializable {
        private PicGroupMessage message;

        public PicGroupMessage getMessage() {
            return message;
        }
    }

}

package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.PicUploadMessage;

import java.io.Serializable;

public class PrivateCustomSendEntity implements Serializable {

    private int state;
    private ResInfo resInfo;
    private String stateInfo;

    public PrivateCustomSendEntity() {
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
        private PicUploadMessage message;

        public PicUploadMessage getMessage() {
            return message;
        }
    }

}

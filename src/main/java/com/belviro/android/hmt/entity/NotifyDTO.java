package com.belviro.android.hmt.entity;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import java.io.Serializable;

public class NotifyDTO implements Serializable {

    private String needNotify;
    private String context;
    private String messageType;
    private String notifyTag;
    private Integer notifyId;
    private PendingIntent pendingIntent;
    private Bitmap headPicBitMap;
    private String ticker;
    private String contentText;
    private String uri;

    public NotifyDTO() {
    }

    public String getNeedNotify() {
        return needNotify;
    }

    public String getContext() {
        return context;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNotifyTag() {
        return notifyTag;
    }

    public Integer getNotifyId() {
        return notifyId;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public Bitmap getHeadPicBitMap() {
        return headPicBitMap;
    }

    public String getTicker() {
        return ticker;
    }

    public String getContentText() {
        return contentText;
    }

    public String getUri() {
        return uri;
    }

}

package com.belviro.android.hmt.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.Serializable;

/**
 * One notification to post (MessageNotifyManager.notifyAction), made with its Builder: the text,
 * title (ticker) and large icon, the id and tag it is posted under, the message type (1 private,
 * 2 group, other), whether it goes to the status bar or only rings, its sound and the intent a
 * tap opens.
 */
public class NotifyDTO implements Serializable {

    private Boolean needNotify;
    private transient Context context;
    private Integer messageType;
    private String notifyTag;
    private Integer notifyId;
    private transient PendingIntent pendingIntent;
    private transient Bitmap headPicBitMap;
    private String ticker;
    private String contentText;
    private transient Uri uri;

    public NotifyDTO() {
    }

    public Boolean getNeedNotify() {
        return needNotify;
    }

    public Context getContext() {
        return context;
    }

    public Integer getMessageType() {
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

    public Uri getUri() {
        return uri;
    }

    public static class Builder {
        private final NotifyDTO dto = new NotifyDTO();

        public Builder isNeedNotify(Boolean needNotify) {
            dto.needNotify = needNotify;
            return this;
        }

        public Builder context(Context context) {
            dto.context = context;
            return this;
        }

        public Builder messageType(Integer messageType) {
            dto.messageType = messageType;
            return this;
        }

        public Builder notifyTag(String notifyTag) {
            dto.notifyTag = notifyTag;
            return this;
        }

        public Builder notifyId(Integer notifyId) {
            dto.notifyId = notifyId;
            return this;
        }

        public Builder pendingIntent(PendingIntent pendingIntent) {
            dto.pendingIntent = pendingIntent;
            return this;
        }

        public Builder headPicBitMap(Bitmap headPicBitMap) {
            dto.headPicBitMap = headPicBitMap;
            return this;
        }

        public Builder ticker(String ticker) {
            dto.ticker = ticker;
            return this;
        }

        public Builder contentText(String contentText) {
            dto.contentText = contentText;
            return this;
        }

        public Builder uri(Uri uri) {
            dto.uri = uri;
            return this;
        }

        public NotifyDTO build() {
            return dto;
        }
    }
}

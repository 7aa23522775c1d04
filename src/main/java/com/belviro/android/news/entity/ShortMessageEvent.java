package com.belviro.android.news.entity;

/** Posted when a verification-code SMS request ends: send is true when the code was sent. */
public class ShortMessageEvent {
    private boolean send;

    public ShortMessageEvent(boolean send) {
        this.send = send;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}

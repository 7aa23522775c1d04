package com.belviro.android.mall.entity;

/**
 * The notice of the store shown, for the shop's front page.
 */
public class ShopNoticeEvent {
    public String notice;

    public ShopNoticeEvent(String notice) {
        this.notice = notice;
    }
}

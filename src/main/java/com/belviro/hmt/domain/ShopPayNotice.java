package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 商城支付通知
 */
public class ShopPayNotice extends SuperMessage {
    private String title;


    public static final long serialVersionUID = 1L;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

package com.belviro.android.news.entity;

import java.io.Serializable;

/**
 * The user a cloud number check found: cloud number (name), nickname and mobile phone.
 */
public class CheckVo implements Serializable {
    private String name;
    private String nickname;
    private String mobilephone;

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobilephone() {
        return mobilephone;
    }
}

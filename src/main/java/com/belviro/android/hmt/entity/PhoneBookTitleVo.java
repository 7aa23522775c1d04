package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PhoneBookTitleVo implements Serializable {

    private String title;

    public PhoneBookTitleVo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

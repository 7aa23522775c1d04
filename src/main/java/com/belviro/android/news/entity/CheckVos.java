package com.belviro.android.news.entity;

/**
 * Reply payload of the cloud number check: the user found.
 */
public class CheckVos {
    private CheckVo user;

    public CheckVo getUser() {
        return user;
    }
}

package com.belviro.android.tradecircle.entity;

import com.belviro.android.tradecircle.entity.myArea.User;

/**
 * Reply with the service provider of an area.
 */
public class BeanService extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private User user;

        public User getUser() {
            return user;
        }
    }
}

package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of getHomeSetting.do: the apps the user put on the My Center grid, and whether the
 * user's list was ever set up (ifInit).
 */
public class UserHome {

    private int state;
    private String stateInfo;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {
        private boolean ifInit;
        private List<UserHomeSetting> userHomeSettings;

        public boolean isIfInit() {
            return ifInit;
        }

        public List<UserHomeSetting> getUserHomeSettings() {
            return userHomeSettings;
        }
    }
}

package com.belviro.android.news.entity;

/**
 * Reply of phone/isBelviroUser.vhtm: state 0 is success, resInfo.belviroUser tells whether the user is a big user.
 */
public class IsWorkHmResEntity {

    private int state;
    private String stateInfo;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    /** belviroUser is positive when the user is one of the app's big (enterprise) users. */
    public static class ResInfoBean {
        private int belviroUser;

        public int getBelviroUser() {
            return belviroUser;
        }

        public void setBelviroUser(int belviroUser) {
            this.belviroUser = belviroUser;
        }
    }
}

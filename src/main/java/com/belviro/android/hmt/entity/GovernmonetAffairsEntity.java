package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of government affairs notices.
 */
public class GovernmonetAffairsEntity implements Serializable {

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

    public static class ResInfoBean implements Serializable {

        private List<NoticesBean> notices;

        public List<NoticesBean> getNotices() {
            return notices;
        }

        public void setNotices(List<NoticesBean> notices) {
            this.notices = notices;
        }

        public static class NoticesBean implements Serializable {

            private int id;
            private int pushId;
            private String title;
            private String contend;
            private String time;
            private int readStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPushId() {
                return pushId;
            }

            public void setPushId(int pushId) {
                this.pushId = pushId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContend() {
                return contend;
            }

            public void setContend(String contend) {
                this.contend = contend;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getReadStatus() {
                return readStatus;
            }

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }

        }

    }

}

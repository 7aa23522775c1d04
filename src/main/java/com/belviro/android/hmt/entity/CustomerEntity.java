package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The customer service staff online.
 */
public class CustomerEntity implements Serializable {

    private int state;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {

        private List<OnlineServicesBean> onlineServices;

        public List<OnlineServicesBean> getOnlineServices() {
            return onlineServices;
        }

        public void setOnlineServices(List<OnlineServicesBean> onlineServices) {
            this.onlineServices = onlineServices;
        }

        public static class OnlineServicesBean implements Serializable {

            private String userName;
            private String nickName;
            private String headPic;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

        }

    }

}

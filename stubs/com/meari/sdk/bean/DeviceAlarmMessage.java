// Stand-in for the Meari camera SDK's DeviceAlarmMessage (a camera alarm message; plain data).
package com.meari.sdk.bean;

import java.util.List;

public class DeviceAlarmMessage {
    private long msgID;
    private long userID;
    private long userIDS;
    private String deviceUuid;
    private long deviceID;
    private String faceName;
    private String imgUrl;
    private int msgTypeID;
    private int imageAlertType;
    private String createDate;
    private String createDateReverse;
    private List<String> urList;
    private String tumbnailPic;
    private String isRead;
    private String decibel;
    private int delMsgFlag;
    private String imageUrl1;
    private String imageUrl2;
    private String relayLicenseID;

    public long getMsgID() {
        return msgID;
    }

    public long getUserID() {
        return userID;
    }

    public long getUserIDS() {
        return userIDS;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public String getFaceName() {
        return faceName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMsgTypeID() {
        return msgTypeID;
    }

    public int getImageAlertType() {
        return imageAlertType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateReverse() {
        return createDateReverse;
    }

    public List<String> getUrList() {
        return urList;
    }

    public String getTumbnailPic() {
        return tumbnailPic;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getDecibel() {
        return decibel;
    }

    public int getDelMsgFlag() {
        return delMsgFlag;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getRelayLicenseID() {
        return relayLicenseID;
    }
}

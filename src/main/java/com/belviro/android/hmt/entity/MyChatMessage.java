package com.belviro.android.hmt.entity;

import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumPacketsType;

import java.io.Serializable;
import java.util.Date;

/**
 * A chat message on its way from the network form to the local rows (ChatUtils builds the
 * PrivateChat.../GroupChat... rows from it).
 */
public class MyChatMessage implements Serializable {

    private String headPic;
    private String uuid;
    private Integer redPapper_id;
    private Date date;
    private EnumPacketsType packetsType;
    private EnumLocalMessageType isFromOrTO;
    private EnumMessageStatus status;
    private String markName;
    private EnumLocalMessageType localMessageType;
    private String groupName;
    private String groupId;
    private EnumLocalMessageType messsageType;
    private Integer netId;
    private String friendname;
    private String contend;
    private EnumLocalMessageType isSendOk;
    private String position;
    private String cardNickName;
    private String cardPicUrl;
    private String cardUserName;
    private String real_picture_path;
    private String thum_picture_path;
    private String remark;
    private Integer transferId;
    private Integer transferStatus;
    private Double transferFiance;
    private Long file_size;
    private String file_title;
    private String file_status;
    private String filePath;
    private String url;
    private String imageurl;
    private String title;
    private String titleurl;
    private String text;
    private String sharetype;
    private String groupHeadPic;
    private Integer audioSeconds;
    private String audioFilePath;
    private String videoImageFilePath;
    private String videoFilePath;
    private Double longitude;
    private Double latitude;
    private String mapPath;
    private String detailAddr;
    private Integer videoSeconds;
    private EnumMessageType type;

    public MyChatMessage() {
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getRedPapper_id() {
        return redPapper_id;
    }

    public void setRedPapper_id(Integer redPapper_id) {
        this.redPapper_id = redPapper_id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public EnumPacketsType getPacketsType() {
        return packetsType;
    }

    public void setPacketsType(EnumPacketsType packetsType) {
        this.packetsType = packetsType;
    }

    public EnumLocalMessageType getIsFromOrTO() {
        return isFromOrTO;
    }

    public void setIsFromOrTO(EnumLocalMessageType isFromOrTO) {
        this.isFromOrTO = isFromOrTO;
    }

    public EnumMessageStatus getStatus() {
        return status;
    }

    public void setStatus(EnumMessageStatus status) {
        this.status = status;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public EnumLocalMessageType getLocalMessageType() {
        return localMessageType;
    }

    public void setLocalMessageType(EnumLocalMessageType localMessageType) {
        this.localMessageType = localMessageType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public EnumLocalMessageType getMesssageType() {
        return messsageType;
    }

    public void setMesssageType(EnumLocalMessageType messsageType) {
        this.messsageType = messsageType;
    }

    public Integer getNetId() {
        return netId;
    }

    public void setNetId(Integer netId) {
        this.netId = netId;
    }

    public String getFriendname() {
        return friendname;
    }

    public void setFriendname(String friendname) {
        this.friendname = friendname;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public EnumLocalMessageType getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(EnumLocalMessageType isSendOk) {
        this.isSendOk = isSendOk;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getCardPicUrl() {
        return cardPicUrl;
    }

    public void setCardPicUrl(String cardPicUrl) {
        this.cardPicUrl = cardPicUrl;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public String getReal_picture_path() {
        return real_picture_path;
    }

    public void setReal_picture_path(String real_picture_path) {
        this.real_picture_path = real_picture_path;
    }

    public String getThum_picture_path() {
        return thum_picture_path;
    }

    public void setThum_picture_path(String thum_picture_path) {
        this.thum_picture_path = thum_picture_path;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getTransferId() {
        return transferId;
    }

    public void setTransferId(Integer transferId) {
        this.transferId = transferId;
    }

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(Integer transferStatus) {
        this.transferStatus = transferStatus;
    }

    public Double getTransferFiance() {
        return transferFiance;
    }

    public void setTransferFiance(Double transferFiance) {
        this.transferFiance = transferFiance;
    }

    public Long getFile_size() {
        return file_size;
    }

    public void setFile_size(Long file_size) {
        this.file_size = file_size;
    }

    public String getFile_title() {
        return file_title;
    }

    public void setFile_title(String file_title) {
        this.file_title = file_title;
    }

    public String getFile_status() {
        return file_status;
    }

    public void setFile_status(String file_status) {
        this.file_status = file_status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public String getGroupHeadPic() {
        return groupHeadPic;
    }

    public void setGroupHeadPic(String groupHeadPic) {
        this.groupHeadPic = groupHeadPic;
    }

    public Integer getAudioSeconds() {
        return audioSeconds;
    }

    public void setAudioSeconds(Integer audioSeconds) {
        this.audioSeconds = audioSeconds;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public String getVideoImageFilePath() {
        return videoImageFilePath;
    }

    public void setVideoImageFilePath(String videoImageFilePath) {
        this.videoImageFilePath = videoImageFilePath;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getMapPath() {
        return mapPath;
    }

    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setVideoSeconds(Integer videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    public void setType(EnumMessageType type) {
        this.type = type;
    }

}

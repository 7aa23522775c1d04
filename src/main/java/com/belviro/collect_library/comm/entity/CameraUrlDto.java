/*
 * Carries one camera device record: identifiers, addresses, play and live URLs, status codes,
 * recognition settings and user names, mostly exposed through plain getters and setters. A few
 * getters derive values instead of returning the raw field. The name falls back to DEFAULT_TITLE,
 * and the nullable Integer status fields read as 0 when absent. The offline time comes back with a
 * label only for offline devices, and the identifier to show is chosen by cameraType with help
 * from CameraListHelper. It implements Serializable, so every non-transient field is part of its
 * serialized form.
 */
package com.belviro.collect_library.comm.entity;

import com.belviro.collect_library.utils.CameraListHelper;

import java.io.Serializable;

/**
 * 接口返回的播放地址
 * */
public class CameraUrlDto implements Serializable {
    //    设备作用在线状态 0-初始，1在线，2离线
    public static final int DEVICE_STATUS_OF_INITE = 0;
    public static final int DEVICE_STATUS_OF_ONLINE = 1;
    /**
     * getOfflineTime produces text only when status equals this value.
     */
    public static final int DEVICE_STATUS_OF_OFFLINE  = 2;
    public static final boolean OFFLINE_NOTICE_ON  = true;   //开启离线通知
    public static final boolean OFFLINE_NOTICE_OFF  = false;

    /**
     * Returned by getName when name is null or empty, so the title read through the getter is
     * never empty.
     */
    public static final String DEFAULT_TITLE = "监控详情";
    //----- 车辆,识别
    public String photo;
    public String location;
    public String address;
    public String addressDetail;
    /**
     * A primitive int, so it reads as 0 until a value is set.
     */
    public int rtmpStatus;
    public String remoteControlId;
    public String schemeId;

    /**
     * Maps a missing carStatus to 0 so callers can unbox the result without a null check. The
     * black-list, white-list and synchronization status getters below follow the same rule.
     */
    public Integer getCarStatus() {
        return carStatus == null ? 0 : carStatus;
    }

    public void setCarStatus(Integer carStatus) {
        this.carStatus = carStatus;
    }

    public Integer getBlackUserStatus() {
        return blackUserStatus == null ? 0 : blackUserStatus;
    }

    public void setBlackUserStatus(Integer blackUserStatus) {
        this.blackUserStatus = blackUserStatus;
    }

    public Integer getWhiteUserStatus() {
        return whiteUserStatus == null ? 0 : whiteUserStatus;
    }

    public void setWhiteUserStatus(Integer whiteUserStatus) {
        this.whiteUserStatus = whiteUserStatus;
    }

    public Integer getSynchronousStatus() {
        return synchronousStatus == null ? 0 : synchronousStatus;
    }

    public void setSynchronousStatus(Integer synchronousStatus) {
        this.synchronousStatus = synchronousStatus;
    }

    /**
     * These four Integer fields are public and may hold null; reading them directly skips the
     * null-to-0 mapping that their getters apply.
     */
    public Integer blackUserStatus;

    public Integer whiteUserStatus;

    public Integer synchronousStatus;

    public Integer carStatus;

    public int getRtmpStatus() {
        return rtmpStatus;
    }

    public void setRtmpStatus(int rtmpStatus) {
        this.rtmpStatus = rtmpStatus;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getRemoteControlId() {
        return remoteControlId;
    }

    public void setRemoteControlId(String remoteControlId) {
        this.remoteControlId = remoteControlId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getRelationUserName() {
        return relationUserName;
    }

    public void setRelationUserName(String relationUserName) {
        this.relationUserName = relationUserName;
    }

    private String addUserName;
    private String relationUserName;

    /*离线时间*/
    private String offlineTime;
    private int bindingModule;
    public int getBindingModule() {
        return bindingModule;
    }

    public void setBindingModule(int bindingModule) {
        this.bindingModule = bindingModule;
    }
    private String id;
    private String meariId;
    private String name;
    private String liveUrl;
    private String deviceNumber;//设备号
    private String serialNo;//序列号
    private String verificationCode;
    private int collectType;
    private String playUrl;
    private String kqLayer;
    /**
     * Compared with DEVICE_STATUS_OF_OFFLINE in getOfflineTime; its values follow the status
     * constants at the top of the class.
     */
    private int status;
    private String createTime;
    private String relationId;//收藏绑定的设备id
    private String positionId;
    private boolean whereDelete;
    /**
     * Nullable type code that decides which identifier the serial-number getters return and
     * whether showSerialNum is true.
     */
    private Integer cameraType;
    private String faceUuid;//人脸uuid
    private String gbCoding;//gb国标编号编码
    private String positionName;
    //人脸识别摄像头是否启用解析，默认0，1否，0是
    private int whetherAnalysis;
    private boolean whetherMonitor;
    private String entranceOrExit;
    private int protocol;
    private String serviceAddress;
    /**
     * Boxed, so its getter returns null when the value was never set.
     */
    private Boolean ifSendDeviceState;


    public String getGbCoding() {
        return gbCoding;
    }

    public void setGbCoding(String gbCoding) {
        this.gbCoding = gbCoding;
    }

    public int getWhetherAnalysis() {
        return whetherAnalysis;
    }

    public void setWhetherAnalysis(int whetherAnalysis) {
        this.whetherAnalysis = whetherAnalysis;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getFaceUuid() {
        return faceUuid;
    }

    public void setFaceUuid(String faceUuid) {
        this.faceUuid = faceUuid;
    }

    public Integer getCameraType() {
        return cameraType;
    }

    public void setCameraType(Integer cameraType) {
        this.cameraType = cameraType;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeariId() {
        return meariId;
    }

    public void setMeariId(String meariId) {
        this.meariId = meariId;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public void setKqLayer(String kqLayer) {
        this.kqLayer = kqLayer;
    }

    /**
     * Substitutes DEFAULT_TITLE for a null or empty name; a name made only of spaces is returned
     * as is.
     */
    public String getName() {
        return name == null || name.isEmpty() ? DEFAULT_TITLE : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * Returns the device number when CameraListHelper reports that this cameraType has one,
     * otherwise an empty string; serialNo is not consulted here.
     */
    public String getSerialNoOrDeviceNumber() {
        if (CameraListHelper.INSTANCE.hasDeviceNumber(cameraType))
            return getDeviceNumber();
        else  return "";
    }

    /**
     * Picks the identifier to display in three steps: the device number when CameraListHelper
     * accepts cameraType, else faceUuid for type 13 or 16, else serialNo. For example, a type 16
     * camera that the helper rejects shows its face UUID.
     */
    public String getSerialNoOrDeviceNumber2UI() {
        if (CameraListHelper.INSTANCE.hasDeviceNumber(cameraType))
            return getDeviceNumber();
        else if (cameraType == 13 ||  cameraType == 16)
            return getFaceUuid();
        else return getSerialNo();
    }


    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isWhereDelete() {
        return whereDelete;
    }

    public void setWhereDelete(boolean whereDelete) {
        this.whereDelete = whereDelete;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * True for every cameraType except 1, 8, 9, 10, 12 and 14; for example, type 13 gives true and
     * type 8 gives false.
     */
    public boolean showSerialNum() {
        if (cameraType != 1
                && cameraType != 10
                && cameraType != 8
                && cameraType != 9
                && cameraType != 14
                && cameraType != 12) {
            return true;
        }
        return false;
    }

    /**
     * Returns an empty string unless status is DEVICE_STATUS_OF_OFFLINE (2) and offlineTime is
     * non-empty; in that case it returns the time prefixed with the label "离线时间：". A record with
     * status 1 and a stored time still yields "".
     */
    public String getOfflineTime() {
        if (status != DEVICE_STATUS_OF_OFFLINE)
            return  "";
        else
            return  offlineTime != null && !offlineTime.isEmpty() ? "离线时间："+offlineTime : "";
    }

    /**
     * Stores the raw time; the label is added only when the value is read through getOfflineTime.
     */
    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public boolean isWhetherMonitor() {
        return whetherMonitor;
    }

    public void setWhetherMonitor(boolean whetherMonitor) {
        this.whetherMonitor = whetherMonitor;
    }

    public String getEntranceOrExit() {
        return entranceOrExit;
    }

    public void setEntranceOrExit(String entranceOrExit) {
        this.entranceOrExit = entranceOrExit;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public Boolean getIfSendDeviceState() {
        return ifSendDeviceState;
    }

    public void setIfSendDeviceState(Boolean ifSendDeviceState) {
        this.ifSendDeviceState = ifSendDeviceState;
    }
}

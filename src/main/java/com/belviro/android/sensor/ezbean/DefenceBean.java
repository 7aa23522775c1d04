package com.belviro.android.sensor.ezbean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A detector's defence settings kept in the local database per user and gateway (DefenceBeanDao).
 */
@Table(name = "DefenceBean")
public class DefenceBean {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "gatewaySerial")
    private String gatewaySerial;
    @Column(name = "detectorSerial")
    private String detectorSerial;
    @Column(name = "detectorType")
    private String detectorType;
    @Column(name = "detectorState")
    private int detectorState;
    @Column(name = "detectorTypeName")
    private String detectorTypeName;
    @Column(name = "location")
    private String location;
    @Column(name = "olStatus")
    private int olStatus;
    @Column(name = "atHomeEnable")
    private int atHomeEnable;
    @Column(name = "outsideEnable")
    private int outsideEnable;
    @Column(name = "sleepEnable")
    private int sleepEnable;

    public static DefenceBean covertSensorItem(String userName, SensorItemBean.SensorItem info, String gatewaySerial) {
        DefenceBean bean = new DefenceBean();
        bean.userName = userName;
        bean.gatewaySerial = gatewaySerial;
        bean.detectorSerial = info.getDetectorSerial();
        bean.detectorType = info.getDetectorType();
        bean.detectorState = info.getDetectorState();
        bean.detectorTypeName = info.getDetectorTypeName();
        bean.location = info.getLocation();
        bean.olStatus = info.getOlStatus();
        bean.atHomeEnable = info.getAtHomeEnable();
        bean.outsideEnable = info.getOuterEnable();
        bean.sleepEnable = info.getSleepEnable();
        return bean;
    }

    public String getGatewaySerial() {
        return gatewaySerial;
    }

    public String getDetectorSerial() {
        return detectorSerial;
    }

    public String getDetectorType() {
        return detectorType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getOlStatus() {
        return olStatus;
    }

    public int getAtHomeEnable() {
        return atHomeEnable;
    }

    public int getOutsideEnable() {
        return outsideEnable;
    }

    public int getSleepEnable() {
        return sleepEnable;
    }
}

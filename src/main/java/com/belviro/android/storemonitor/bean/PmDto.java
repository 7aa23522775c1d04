package com.belviro.android.storemonitor.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PmDto")
public class PmDto {

    /**
     * Because autoGen and isId are both set, the database assigns this key when a new row is
     * saved.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private long id;

    /**
     * A freshly built object holds 1 until setPmNum overrides it.
     */
    @Column(name ="pmNum")
    private int pmNum = 1;

    @Column(name = "cloudNumber")
    private String cloudNumber;

    @Column(name = "deviceId")
    private String deviceId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPmNum() {
        return pmNum;
    }

    public void setPmNum(int pmNum) {
        this.pmNum = pmNum;
    }

    public String getCloudNumber() {
        return cloudNumber;
    }

    public void setCloudNumber(String cloudNumber) {
        this.cloudNumber = cloudNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

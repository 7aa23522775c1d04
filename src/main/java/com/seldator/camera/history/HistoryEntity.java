package com.seldator.camera.history;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 一条本地检测记录：检测产品、结果 json、评语、是否异常与检测时间
 */
@Entity
public class HistoryEntity {
    @Id(autoincrement = true)
    private Long id;
    private String productName;
    private String reslutInfo;
    private String summary;
    private boolean abnormal;
    private long time;

    public HistoryEntity(Long id, String productName, String reslutInfo, String summary,
            boolean abnormal, long time) {
        this.id = id;
        this.productName = productName;
        this.reslutInfo = reslutInfo;
        this.summary = summary;
        this.abnormal = abnormal;
        this.time = time;
    }

    public HistoryEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getReslutInfo() {
        return this.reslutInfo;
    }

    public void setReslutInfo(String reslutInfo) {
        this.reslutInfo = reslutInfo;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isAbnormal() {
        return this.abnormal;
    }

    public boolean getAbnormal() {
        return this.abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

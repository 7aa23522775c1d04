package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatMap")
public class PrivateChatMap extends PrivateChatEntity {

    @Column(name = "latitude")
    private Double latitude;
    @Column(name = "longitude")
    private Double longitude;
    //地图截图地址
    @Column(name = "mapPath")
    private String mapPath;
    //详细地址
    @Column(name = "detailAddr")
    private String detailAddr;
    //是否从网络取得 (YES/NO/NET)
    @Column(name = "isGetNet")
    private String isGetNet;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatMap() {
    }

    public PrivateChatMap(Builder builder) {
        super(builder);
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.mapPath = builder.mapPath;
        this.detailAddr = builder.detailAddr;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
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

    public String getIsGetNet() {
        return isGetNet;
    }

    public void setIsGetNet(String isGetNet) {
        this.isGetNet = isGetNet;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private Double latitude;
        private Double longitude;
        private String mapPath;
        private String detailAddr;

        public Builder latitude(Double val) {
            latitude = val;
            return this;
        }

        public Builder longitude(Double val) {
            longitude = val;
            return this;
        }

        public Builder mapPath(String val) {
            mapPath = val;
            return this;
        }

        public Builder detailAddr(String val) {
            detailAddr = val;
            return this;
        }

        @Override
        public PrivateChatMap build() {
            return new PrivateChatMap(this);
        }
    }
}

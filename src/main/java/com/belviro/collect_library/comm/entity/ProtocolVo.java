package com.belviro.collect_library.comm.entity;

import java.io.Serializable;

/**
 * Live stream addresses the server creates for a device: RTMP push url, play url and, for GB28181, the code and SIP address.
 */
public class ProtocolVo implements Serializable {
    private String rtmpUrl;
    private String playUrl;
    private String gbCoding;
    private String serviceAddress;

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getGbCoding() {
        return gbCoding;
    }

    public void setGbCoding(String gbCoding) {
        this.gbCoding = gbCoding;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }
}

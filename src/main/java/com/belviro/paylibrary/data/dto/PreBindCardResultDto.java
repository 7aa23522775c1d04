/*
 * Holds one protocol id string; the setter does no checks, so the value may be null.
 */
package com.belviro.paylibrary.data.dto;

public class PreBindCardResultDto {

    /**
     * 申请绑定结果的协议号
     */
    private String protocolId;

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }
}

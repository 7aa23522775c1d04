package com.belviro.paylibrary.data.dto;

import java.io.Serializable;

/**
 * 保证金卡预绑定结果：protocolId 用于确认绑卡
 */
public class DepositCardDto implements Serializable {

    private String protocolId;

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }
}

package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.RedPackets;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatRedPackets")
public class PrivateChatRedPackets extends PrivateChatEntity {

    //祝福语
    @Column(name = "content")
    private String content;
    //EnumPacketsType
    @Column(name = "RED_PAPPER_TYPE")
    private String RED_PAPPER_TYPE;
    //红包id
    @Column(name = "RED_PAPPER_ID")
    private Integer RED_PAPPER_ID;
    //红包状态
    @Column(name = "RED_STATE")
    private int RED_STATE;
    @Column(name = "picURL")
    private String picURL;
    //发送时的红包
    private RedPackets redPackets;
    //发送时的支付密码
    private String payPassword;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatRedPackets() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRED_PAPPER_TYPE() {
        return RED_PAPPER_TYPE;
    }

    public void setRED_PAPPER_TYPE(String RED_PAPPER_TYPE) {
        this.RED_PAPPER_TYPE = RED_PAPPER_TYPE;
    }

    public Integer getRED_PAPPER_ID() {
        return RED_PAPPER_ID;
    }

    public void setRED_PAPPER_ID(Integer RED_PAPPER_ID) {
        this.RED_PAPPER_ID = RED_PAPPER_ID;
    }

    public int getRED_STATE() {
        return RED_STATE;
    }

    public void setRED_STATE(int RED_STATE) {
        this.RED_STATE = RED_STATE;
    }

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }

    public RedPackets getRedPackets() {
        return redPackets;
    }

    public void setRedPackets(RedPackets redPackets) {
        this.redPackets = redPackets;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

}

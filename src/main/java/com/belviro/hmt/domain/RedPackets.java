package com.belviro.hmt.domain;

import com.belviro.enums.EnumPacketStatus;
import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumSendtype;
import java.io.Serializable;

/**
 * 红包
 */
public class RedPackets implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer id;
    private String uuid;
    private String username;
    private String friendname;
    private String groupmark;
    private String groupName;
    private Double money;
    private Integer num;
    private String remark;
    private EnumSendtype sendtype;
    private EnumPacketsType packettype;
    private EnumPacketStatus packetsstatus;
    private String time;
    private String userHeadPic;
    private String userMarkName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFriendname() {
        return friendname;
    }

    public void setFriendname(String friendname) {
        this.friendname = friendname;
    }

    public String getGroupmark() {
        return groupmark;
    }

    public void setGroupmark(String groupmark) {
        this.groupmark = groupmark;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public EnumSendtype getSendtype() {
        return sendtype;
    }

    public void setSendtype(EnumSendtype sendtype) {
        this.sendtype = sendtype;
    }

    public EnumPacketsType getPackettype() {
        return packettype;
    }

    public void setPackettype(EnumPacketsType packettype) {
        this.packettype = packettype;
    }

    public EnumPacketStatus getPacketsstatus() {
        return packetsstatus;
    }

    public void setPacketsstatus(EnumPacketStatus packetsstatus) {
        this.packetsstatus = packetsstatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public String getUserMarkName() {
        return userMarkName;
    }

    public void setUserMarkName(String userMarkName) {
        this.userMarkName = userMarkName;
    }
}

package com.belviro.hmt.domain;

import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumRecoderType;
import java.io.Serializable;
import java.util.Date;

/**
 * 红包领取记录
 */
public class RedPacketsRecorde implements Serializable {

    public static final long serialVersionUID = 1L;

    private String username;
    private String friendmarkname;
    private String friendheadpic;
    private Double money;
    private Date time;
    private EnumRecoderType type;
    private EnumPacketsType pacekettype;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFriendmarkname() {
        return friendmarkname;
    }

    public void setFriendmarkname(String friendmarkname) {
        this.friendmarkname = friendmarkname;
    }

    public String getFriendheadpic() {
        return friendheadpic;
    }

    public void setFriendheadpic(String friendheadpic) {
        this.friendheadpic = friendheadpic;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public EnumRecoderType getType() {
        return type;
    }

    public void setType(EnumRecoderType type) {
        this.type = type;
    }

    public EnumPacketsType getPacekettype() {
        return pacekettype;
    }

    public void setPacekettype(EnumPacketsType pacekettype) {
        this.pacekettype = pacekettype;
    }
}

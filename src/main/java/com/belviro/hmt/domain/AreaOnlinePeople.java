package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 区域在线人员
 */
public class AreaOnlinePeople implements Serializable {

    public static final long serialVersionUID = 1L;

    private String username;
    private String nickname;
    private String headpic;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }
}

package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 区域群
 */
public class AreaGroupCrowd implements Serializable {

    public static final long serialVersionUID = 1L;

    private String arealayer;
    private String aeraname;
    private String groupNickName;
    private String headPic;

    public String getArealayer() {
        return arealayer;
    }

    public void setArealayer(String arealayer) {
        this.arealayer = arealayer;
    }

    public String getAeraname() {
        return aeraname;
    }

    public void setAeraname(String aeraname) {
        this.aeraname = aeraname;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}

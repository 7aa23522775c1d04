package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.SeletedEntity;

public class FriendVoSelect extends SeletedEntity {

    private FriendVo friendVo;
    private String id;
    private String name;

    public FriendVoSelect() {
    }

    public FriendVo getFriendVo() {
        return friendVo;
    }

    public void setFriendVo(FriendVo friendVo) {
        this.friendVo = friendVo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}

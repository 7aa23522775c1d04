package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.SeletedEntity;

import java.io.Serializable;

/**
 * A friend as a row of the share picker: the friend and its pick state (selectMark is the
 * friend's name, selectType MESSAGE_PRIVATE).
 */
public class FriendVoSelect extends SeletedEntity implements Serializable {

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

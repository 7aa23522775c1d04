package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.IncrementUpdateTips;
import java.io.Serializable;

/**
 * 好友分组的增量更新
 */
public class IncrementUpdateFriendGroupVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private IncrementUpdateTips incrementUpdate;
    private FriendGroup friendGroup;

    public IncrementUpdateTips getIncrementUpdate() {
        return incrementUpdate;
    }

    public void setIncrementUpdate(IncrementUpdateTips incrementUpdate) {
        this.incrementUpdate = incrementUpdate;
    }

    public FriendGroup getFriendGroup() {
        return friendGroup;
    }

    public void setFriendGroup(FriendGroup friendGroup) {
        this.friendGroup = friendGroup;
    }
}

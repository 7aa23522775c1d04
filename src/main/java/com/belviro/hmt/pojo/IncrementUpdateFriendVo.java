package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.vo.FriendVo;
import java.io.Serializable;

/**
 * 好友的增量更新
 */
public class IncrementUpdateFriendVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private IncrementUpdateTips incrementUpdate;
    private FriendVo friendVo;

    public IncrementUpdateTips getIncrementUpdate() {
        return incrementUpdate;
    }

    public void setIncrementUpdate(IncrementUpdateTips incrementUpdate) {
        this.incrementUpdate = incrementUpdate;
    }

    public FriendVo getFriendVo() {
        return friendVo;
    }

    public void setFriendVo(FriendVo friendVo) {
        this.friendVo = friendVo;
    }
}

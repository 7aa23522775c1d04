package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.IncrementUpdateTips;
import java.io.Serializable;

/**
 * 验证消息的增量更新
 */
public class IncrementUpdateValidateVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private IncrementUpdateTips incrementUpdate;
    private AddFriendNewMessage addFriendNewMessage;

    public IncrementUpdateTips getIncrementUpdate() {
        return incrementUpdate;
    }

    public void setIncrementUpdate(IncrementUpdateTips incrementUpdate) {
        this.incrementUpdate = incrementUpdate;
    }

    public AddFriendNewMessage getAddFriendNewMessage() {
        return addFriendNewMessage;
    }

    public void setAddFriendNewMessage(AddFriendNewMessage addFriendNewMessage) {
        this.addFriendNewMessage = addFriendNewMessage;
    }
}

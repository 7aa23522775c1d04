package com.belviro.android.data;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.SelfCard;

/**
 * A business card of one's own to forward into a chat: a chat entity carrying the card
 * (ForwardPersonalCardTools turns it into private or group self-card messages).
 */
public class ForwardPersonalCardEntity extends ChatEntity {

    private SelfCard selfCard;

    public SelfCard getSelfCard() {
        return selfCard;
    }

    public void setSelfCard(SelfCard selfCard) {
        this.selfCard = selfCard;
    }
}

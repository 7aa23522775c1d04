package com.belviro.android.news.entity;

import com.belviro.android.hmt.entity.SelfCard;

/**
 * A business card was changed (delete false) or deleted (delete true); lists holding it update.
 */
public class CardEvent {
    private SelfCard selfCard;
    private boolean delete;

    public CardEvent(SelfCard selfCard, boolean delete) {
        this.selfCard = selfCard;
        this.delete = delete;
    }

    public SelfCard getSelfCard() {
        return selfCard;
    }

    public boolean isDelete() {
        return delete;
    }
}

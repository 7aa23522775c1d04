package com.belviro.android.news.entity;

import com.belviro.android.hmt.entity.SelfCardCollection;

/**
 * Events of the business card collection: a card was collected, or a collection was cancelled.
 */
public interface CardCollectionEvent {

    class AddCollectionEvent {
        private SelfCardCollection selfCard;

        public AddCollectionEvent(SelfCardCollection selfCard) {
            this.selfCard = selfCard;
        }

        public SelfCardCollection getSelfCard() {
            return selfCard;
        }
    }

    /**
     * cardId is the card's self-card id when isSelfCardId is true, else the collection's id.
     */
    class CancelCollectionEvent {
        private Integer cardId;
        private boolean isSelfCardId;

        public CancelCollectionEvent(Integer cardId, boolean isSelfCardId) {
            this.cardId = cardId;
            this.isSelfCardId = isSelfCardId;
        }

        public Integer getCardId() {
            return cardId;
        }

        public boolean isSelfCardId() {
            return isSelfCardId;
        }
    }
}

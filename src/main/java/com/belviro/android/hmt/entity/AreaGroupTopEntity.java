package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * The card header row of a newly created area group (subType AG_CARD_TOP): haveCard tells
 * whether the user already has a card there.
 */
public class AreaGroupTopEntity extends GroupChatEntity implements Serializable {

    private boolean haveCard;

    public AreaGroupTopEntity() {
    }

    public AreaGroupTopEntity(Builder builder) {
        super(builder);
        this.haveCard = builder.haveCard;
    }

    public boolean isHaveCard() {
        return haveCard;
    }

    public static class Builder extends GroupChatEntity.Builder {
        private boolean haveCard;

        @Override
        public Builder groupId(String val) {
            super.groupId(val);
            return this;
        }

        public Builder isHaveCard(boolean val) {
            haveCard = val;
            return this;
        }

        @Override
        public AreaGroupTopEntity build() {
            return new AreaGroupTopEntity(this);
        }
    }
}

package com.belviro.android.hmt.entity;

/**
 * The card row shown at the top of an area group chat (subType AG_CARD_TOP); haveCard tells
 * whether the user already holds a card in that group.
 */
public class AreaGroupTopEntity extends ChatEntity {

    private String groupId;
    private boolean haveCard;

    public AreaGroupTopEntity() {
    }

    public AreaGroupTopEntity(Builder builder) {
        super(builder);
        this.groupId = builder.groupId;
        this.haveCard = builder.haveCard;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isHaveCard() {
        return haveCard;
    }

    public static class Builder extends ChatEntity.Builder {
        private String groupId;
        private boolean haveCard;

        public Builder groupId(String val) {
            groupId = val;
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

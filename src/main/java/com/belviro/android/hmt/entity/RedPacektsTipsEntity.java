package com.belviro.android.hmt.entity;

/**
 * The tip row shown in a chat when a red packet was received ("... 红包"); clickTips opens it.
 */
public class RedPacektsTipsEntity extends ChatEntity {

    private Integer redPacketId;
    private String redPacetksType;
    private String tips;
    private String clickTips;
    private String groupId;
    private String friendName;

    public RedPacektsTipsEntity() {
    }

    public RedPacektsTipsEntity(Builder builder) {
        super(builder);
        this.redPacketId = builder.redPacketId;
        this.redPacetksType = builder.redPacetksType;
        this.tips = builder.tips;
        this.clickTips = builder.clickTips;
        this.groupId = builder.groupId;
        this.friendName = builder.friendName;
    }

    public Integer getRedPacketId() {
        return redPacketId;
    }

    public String getRedPacetksType() {
        return redPacetksType;
    }

    public String getTips() {
        return tips;
    }

    public String getClickTips() {
        return clickTips;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFriendName() {
        return friendName;
    }

    public static class Builder extends ChatEntity.Builder {
        private Integer redPacketId;
        private String redPacetksType;
        private String tips;
        private String clickTips;
        private String groupId;
        private String friendName;

        public Builder redPacketId(Integer val) {
            redPacketId = val;
            return this;
        }

        public Builder redPacetksType(String val) {
            redPacetksType = val;
            return this;
        }

        public Builder tips(String val) {
            tips = val;
            return this;
        }

        public Builder clickTips(String val) {
            clickTips = val;
            return this;
        }

        public Builder groupId(String val) {
            groupId = val;
            return this;
        }

        public Builder friendName(String val) {
            friendName = val;
            return this;
        }

        @Override
        public RedPacektsTipsEntity build() {
            return new RedPacektsTipsEntity(this);
        }
    }
}

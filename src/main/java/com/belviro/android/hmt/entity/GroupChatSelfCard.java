/*
 * Card-type group chat record that extends GroupChatEntity and is stored by xUtils in its own
 * GroupChatSelfCard table. It is created either empty or through the nested Builder. Builder holds
 * the card fields, and build() passes itself to the builder constructor. That constructor hands
 * the builder to the parent first and then copies each card field. The send state isSendOk is
 * never taken from the builder and starts as the IS_SEND_LOADING name. After that, only
 * setIsSendOk changes it.
 */
package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name="GroupChatSelfCard")
public class GroupChatSelfCard extends GroupChatEntity {

    /**
     * Boxed Integer in the entity but a primitive int in the Builder, so a card made by build()
     * always has a non-null value here (0 if ifAICorner was never called), while an
     * empty-constructed card starts with null.
     */
    @Column(name = "ifAICorner")
    private Integer ifAICorner;//是否显示AI角标

    @Column(name = "keyWords")
    private String keyWords;

	/**
	 * Leaves every card field null and isSendOk at its IS_SEND_LOADING default; the Builder route
	 * below is the only one that fills fields at construction.
	 */
	public GroupChatSelfCard() {}
    /**
     * super(builder) must come first, so the parent's fields are set before the card fields. Field
     * initializers such as the isSendOk default run right after that call and before this body.
     * That order holds even though the fields are declared further down.
     */
    public GroupChatSelfCard(Builder builder) {
        super(builder);
        this.cardPicUrl = builder.cardPicUrl;
        this.realName = builder.realName;
        this.company = builder.company;
        this.companyPosition = builder.companyPosition;
        this.cardId = builder.cardId;
        this.cardMobilePhone = builder.cardMobilePhone;
        this.cardUsername = builder.cardUsername;
        this.cardAddress = builder.cardAddress;
        this.headStyleUrl = builder.headStyleUrl;
        this.headStyleColorType = builder.headStyleColorType;
        this.frontCoverType = builder.frontCoverType;
        this.hidePhoneNumber = builder.hidePhoneNumber;
        this.keyWords = builder.keyWords;
        // Autoboxes the builder's int into this Integer field, so the value is never null on this
        // path; e.g. a builder that never called ifAICorner yields Integer 0.
        this.ifAICorner = builder.ifAICorner;
    }
    @Column(name = "cardPicUrl")
    private String cardPicUrl;

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public Integer getIfAICorner() {
        return ifAICorner;
    }

    public void setIfAICorner(Integer ifAICorner) {
        this.ifAICorner = ifAICorner;
    }
	
    @Column(name = "realName")
	private String realName;
    @Column(name = "company")
	private String company;
    @Column(name = "companyPosition")
	private String companyPosition;
    @Column(name = "cardId")
	private Integer cardId;
    /**
     * Stores the enum constant's name string, "IS_SEND_LOADING", rather than the enum itself;
     * later states are written as strings through setIsSendOk, so stored values must match
     * EnumLocalMessageType names to be read back as that enum.
     */
    @Column(name = "isSendOk")
	private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();
    @Column(name = "cardMobilePhone")
    private String cardMobilePhone;
    @Column(name = "cardUsername")
    private String cardUsername;
    @Column(name = "cardAddress")
    private String cardAddress;

    @Column(name = "headStyleUrl") //头部样式url
    private String headStyleUrl; //头部样式url
    @Column(name = "headStyleColorType") //头部样式颜色类型
    private Integer headStyleColorType;
    @Column(name = "frontCoverType")  //封面类型
    private Integer frontCoverType;
    /**
     * Kept as a String, not a boolean, so its stored form is whatever string the caller supplies.
     */
    @Column(name = "hidePhoneNumber")
    private String hidePhoneNumber;

    public String getHeadStyleUrl() {
        return headStyleUrl;
    }

    public void setHeadStyleUrl(String headStyleUrl) {
        this.headStyleUrl = headStyleUrl;
    }

    public Integer getHeadStyleColorType() {
        return headStyleColorType;
    }

    public void setHeadStyleColorType(Integer headStyleColorType) {
        this.headStyleColorType = headStyleColorType;
    }

    public Integer getFrontCoverType() {
        return frontCoverType;
    }

    public void setFrontCoverType(Integer frontCoverType) {
        this.frontCoverType = frontCoverType;
    }

    public String getHidePhoneNumber() {
        return hidePhoneNumber;
    }

    public void setHidePhoneNumber(String hidePhoneNumber) {
        this.hidePhoneNumber = hidePhoneNumber;
    }

    public String getCardPicUrl() {
        return cardPicUrl;
    }

    public void setCardPicUrl(String cardPicUrl) {
        this.cardPicUrl = cardPicUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public void setCompanyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public String getCardMobilePhone() {
        return cardMobilePhone;
    }

    public void setCardMobilePhone(String cardMobilePhone) {
        this.cardMobilePhone = cardMobilePhone;
    }

    public String getCardUsername() {
        return cardUsername;
    }

    public void setCardUsername(String cardUsername) {
        this.cardUsername = cardUsername;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    /**
     * Each setter returns this Builder, so card setters chain with one another before build(). The
     * parent's setters live on GroupChatEntity.Builder, so calling one of them may change the
     * static type seen in the chain.
     */
    public static class Builder extends GroupChatEntity.Builder
    {
        private String cardPicUrl;
        private String realName;
        private String company;
        private String companyPosition;
        private Integer cardId;
        private String cardMobilePhone;
        private String cardUsername;
        private String cardAddress;

        private String headStyleUrl; //头部样式url
        private Integer headStyleColorType;
        private Integer frontCoverType;
        private String hidePhoneNumber;

        private String keyWords;
        /**
         * Primitive int, so it starts at 0 and can never hold null; this is why build() always
         * gives ifAICorner a value.
         */
        private int ifAICorner;

        public Builder cardPicUrl(String val)
        {
            cardPicUrl = val;
            return this;
        }

        public Builder realName(String val)
        {
            realName = val;
            return this;
        }
        public Builder company(String val)
        {
            company = val;
            return this;
        }
        public Builder companyPosition(String val)
        {
            companyPosition = val;
            return this;
        }
        public Builder cardId(Integer val)
        {
            cardId = val;
            return this;
        }
        public Builder cardMobilePhone(String val)
        {
            cardMobilePhone = val;
            return this;
        }
        public Builder cardUsername(String val)
        {
            cardUsername = val;
            return this;
        }
        public Builder cardAddress(String val)
        {
            cardAddress = val;
            return this;
        }
        public Builder headStyleUrl(String val)
        {
            headStyleUrl = val;
            return this;
        }
        public Builder headStyleColorType(Integer val)
        {
            headStyleColorType = val;
            return this;
        }
        public Builder frontCoverType(Integer val)
        {
            frontCoverType = val;
            return this;
        }
        public Builder hidePhoneNumber(String val)
        {
            hidePhoneNumber = val;
            return this;
        }
        /**
         * Unboxes the Integer argument into the int field, so passing null throws
         * NullPointerException here.
         */
        public Builder ifAICorner(Integer val)
        {
            this.ifAICorner = val;
            return this;
        }
        public Builder keyWords(String val)
        {
            this.keyWords = val;
            return this;
        }
        /**
         * Overrides the parent's build() so that the same builder produces a GroupChatSelfCard and
         * goes through the card constructor above, which also runs the parent copy.
         */
        @Override
        public GroupChatSelfCard build() {
            return new GroupChatSelfCard(this);
        }
    }
}

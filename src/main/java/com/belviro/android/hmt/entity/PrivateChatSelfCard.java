/*
 * Stores a business card that the local user sends in a private chat as a row of the
 * PrivateChatSelfCard table, with the card's display fields on top of those inherited from
 * PrivateChatEntity. Instances come from the no-argument constructor or from Builder. Builder's
 * build() passes the builder to the Builder constructor, which lets the parent copy its own fields
 * first and then copies each card field across. Builder never sets isSendOk, so every new card
 * starts in the loading state until setIsSendOk changes it.
 */
package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The xUtils Table and Column annotations map this class and each annotated field to the named
 * table and column, so editing a name value changes which column the field is read from and
 * written to.
 */
@Table(name = "PrivateChatSelfCard")
public class PrivateChatSelfCard extends PrivateChatEntity {

    /**
     * Leaves every field at its declared default, so isSendOk holds the loading state name.
     * Reflection-based code, such as the table mapping, can create empty instances through this
     * constructor.
     */
    public PrivateChatSelfCard() {
    }

    /**
     * 默认为发送中
     */
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    /**
     *  名片图片地址
     */
    @Column(name = "cardPicUrl")
    private String cardPicUrl;

    /**
     *  用户真实姓名
     */
    @Column(name = "realName")
    private String realName;

    /**
     *  公司名称
     */
    @Column(name = "company")
    private String company;

    /**
     *  公司职位
     */
    @Column(name = "companyPosition")
    private String companyPosition;

    /**
     *  名片ID
     */
    @Column(name = "cardId")
    private Integer cardId;

    /**
     *  名片主人手机
     */
    @Column(name = "cardMobilePhone")
    private String cardMobilePhone;

    /**
     *  名片主人云号
     */
    @Column(name = "cardUsername")
    private String cardUsername;

    /**
     *  名片主人地址
     */
    @Column(name = "cardAddress")
    private String cardAddress;

    //头像风格
    @Column(name = "headStyleUrl")
    private String headStyleUrl;

    /**
     * Integer columns here stay null until set, so readers must handle null as well as numbers.
     */
    @Column(name = "headStyleColorType")
    private Integer headStyleColorType;

    //封面风格
    @Column(name = "frontCoverType")
    private Integer frontCoverType;

    //是否隐藏手机号码
    @Column(name = "hidePhoneNumber")
    private String hidePhoneNumber;

    /**
     * Filled from Builder.keyWords by the builder constructor and stays null unless keyWords() was
     * called.
     */
    @Column(name = "keyWords")
    private String keyWords;

    /**
     * An Integer column, but Builder holds it as an int. Cards made through Builder therefore
     * always store a number, which is 0 unless ifAICorner() was called, while cards made otherwise
     * may hold null.
     */
    @Column(name = "ifAICorner")
    private Integer ifAICorner;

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

    /**
     * Takes an EnumLocalMessageType name as text, in the same form as the field's default. Builder
     * never touches this value, so this setter is the only shown way to change it after
     * construction.
     */
    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }


    /**
     * Collects the card fields on top of the parent builder's fields. Each setter returns this for
     * chaining, and no value is checked before or during build().
     */
    public static class Builder extends PrivateChatEntity.Builder {
        private String cardPicUrl;
        private String realName;
        private String company;
        private String companyPosition;
        private Integer cardId;
        private String cardMobilePhone;
        private String cardUsername;
        private String cardAddress;

        private String headStyleUrl;

        private Integer headStyleColorType;

        private Integer frontCoverType;

        private String hidePhoneNumber;

        private String keyWords;
        /**
         * Primitive int, so it starts at 0, and a card built without calling ifAICorner() stores 0
         * rather than null.
         */
        private int ifAICorner;

        public Builder cardPicUrl(String cardPicUrl) {
            this.cardPicUrl = cardPicUrl;
            return this;
        }

        public Builder realName(String realName) {
            this.realName = realName;
            return this;
        }

        public Builder company(String company) {
            this.company = company;
            return this;
        }

        public Builder companyPosition(String companyPosition) {
            this.companyPosition = companyPosition;
            return this;
        }

        public Builder cardId(Integer cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder cardMobilePhone(String cardMobilePhone) {
            this.cardMobilePhone = cardMobilePhone;
            return this;
        }

        public Builder cardUsername(String cardUsername) {
            this.cardUsername = cardUsername;
            return this;
        }

        public Builder cardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
            return this;
        }

        public Builder headStyleUrl(String url) {
            this.headStyleUrl = url;
            return this;
        }

        public Builder headStyleColorType(Integer type) {
            this.headStyleColorType = type;
            return this;
        }

        public Builder frontCoverType(Integer frontCoverType) {
            this.frontCoverType = frontCoverType;
            return this;
        }
        public Builder hidePhoneNumber(String hidePhoneNumber) {
            this.hidePhoneNumber = hidePhoneNumber;
            return this;
        }
        /**
         * The Integer argument is unboxed into the int field, so a null argument throws
         * NullPointerException.
         */
        public Builder ifAICorner(Integer ifAICorner) {
            this.ifAICorner = ifAICorner;
            return this;
        }
        public Builder keyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        /**
         * Overrides the parent's build() with a narrower return type, so callers get a
         * PrivateChatSelfCard without casting.
         */
        @Override
        public PrivateChatSelfCard build() {
            return new PrivateChatSelfCard(this);
        }
    }

    /**
     * Copies each builder value by reference with no null checks. Unset builder fields become null
     * columns, except ifAICorner, which becomes 0.
     */
    public PrivateChatSelfCard(Builder builder) {
        // Must come first, as Java requires, and fills the fields owned by PrivateChatEntity from
        // the parent builder's state.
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
        // Autoboxes the builder's int into the Integer column.
        this.ifAICorner = builder.ifAICorner;
    }
}

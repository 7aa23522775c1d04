/*
 * Carries a business-card message in a private chat by adding card display fields to the
 * private-message base: picture, name, company, position, hidden phone, head style, cover type,
 * card id and keywords. An instance comes from one of three constructors. The empty one stamps the
 * self-card message type. The copy of a plain SuperPrivateMessage leaves every card field null.
 * The SuperPrivateMessageVo constructor copies most card values in. After construction the fields
 * change only through their getters and setters.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

/**
 * 私聊名片转发消息bean
 */
public class SelfCardPrivateMessage extends SuperPrivateMessage {

	/**
	 * cardAddress, cardMobilePhone and cardUsername are not filled by any constructor, so they
	 * stay null until their setters are called.
	 */
	private String cardAddress;

	private String cardMobilePhone;

	private String cardUsername;

	private String cardPicUrl;
	
	private String realName;
	
	private String company;
	
	private String companyPosition;
	
	private String hidePhoneNumber;
	
	private String headStyleUrl;
	
	private Integer headStyleColorType;
	
	private Integer frontCoverType;
	
	private Integer cardId;

    private Integer ifAICorner;
    private String keyWords;

	/**
	 * Takes only what the superclass constructor copies from the source. Every card field is left
	 * null, and no message type is set here.
	 */
	public SelfCardPrivateMessage(SuperPrivateMessage message) {
		super(message);
	}

	/**
	 * The only constructor in this class that sets the message type itself.
	 */
	public SelfCardPrivateMessage() {
		setType(EnumMessageType.SEND_PRIVATE_SELF_CARD);
	}

	/**
	 * The VO must be non-null because its getters are called directly after the superclass call.
	 * The picture comes from getSelfCardPicUrl, while the address, phone and username card fields
	 * are not copied.
	 */
	public SelfCardPrivateMessage(SuperPrivateMessageVo message) {
		super(message);
		this.cardPicUrl = message.getSelfCardPicUrl();
		this.realName = message.getRealName();
		this.company = message.getCompany();
		this.companyPosition = message.getCompanyPosition();
		this.hidePhoneNumber = message.getHidePhoneNumber();
		this.headStyleUrl = message.getHeadStyleUrl();
		this.headStyleColorType = message.getHeadStyleColorType();
		this.frontCoverType = message.getFrontCoverType();
		this.cardId = message.getCardId();
        this.ifAICorner = message.getIfAICorner();
        this.keyWords = message.getKeyWords();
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

    public Integer getIfAICorner() {
        return ifAICorner;
    }

    public void setIfAICorner(Integer ifAICorner) {
        this.ifAICorner = ifAICorner;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}

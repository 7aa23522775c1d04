/*
 * Group chat message that shares a personal business card. It carries contact data, real name,
 * company and position, plus display options such as head style, cover type, an AI corner flag and
 * keywords. The Vo constructor fills eleven card fields. It leaves the card address, mobile phone
 * and card username unset, so those come only from their setters. No URL prefixing is applied to
 * the card picture.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class SelfCardGroupMessage extends SuperGroupMessage {
	/**
	 * Not filled by any constructor; only setCardAddress sets it.
	 */
	private String cardAddress;
	
	/**
	 * Not filled by any constructor; set only through setCardMobilePhone.
	 */
	private String cardMobilePhone;
	
	/**
	 * Not copied from the Vo; set only through setCardUsername.
	 */
	private String cardUsername;

	/**
	 * Filled from the Vo's selfCardPicUrl value and stored as given, with no visit prefix added.
	 */
	private String cardPicUrl;
	/**
	 * 真实姓名
	 */
	private String realName;

	/**
	 * 公司
	 */
	private String company;

	/**
	 * 公司职位
	 */
	private String companyPosition;
	
	/**
	 * 是否隐藏手机号
	 */
	private String hidePhoneNumber;
	
	/**
	 * 头像风格
	 */
	private String headStyleUrl;

	/**
	 * 头像颜色图案
	 */
	private Integer headStyleColorType;

	/**
	 * 封面
	 */
	private Integer frontCoverType;

	/**
	 * AI角标
	 */
	private Integer ifAICorner;

	/**
	 * 关键词
	 */
	private String keyWords;
	
	/**
	 * Boxed so it is null when the Vo carries no card id.
	 */
	private Integer cardId;
	
	
	/**
	 * Leaves every card field null and sets no message type.
	 */
	public SelfCardGroupMessage() {
	}
	

	/**
	 * Copies base group state only; all card fields stay null.
	 */
	public SelfCardGroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
    /**
     * super(smg) fills the shared group fields. The eleven card values are then copied from the Vo
     * with nulls kept. Address, mobile phone and card username are not read from the Vo.
     */
    public SelfCardGroupMessage(SuperGroupMessageVo smg) {
    	super(smg);
    	this.cardPicUrl = smg.getSelfCardPicUrl();
    	this.realName = smg.getRealName();
    	this.company = smg.getCompany();
    	this.companyPosition = smg.getCompanyPosition();
    	this.hidePhoneNumber = smg.getHidePhoneNumber();
    	this.headStyleUrl = smg.getHeadStyleUrl();
    	this.headStyleColorType = smg.getHeadStyleColorType();
    	this.frontCoverType = smg.getFrontCoverType();
    	this.ifAICorner = smg.getIfAICorner();
    	this.keyWords = smg.getKeyWords();
    	this.cardId = smg.getCardId();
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


	/**
	 * Stored as a String, not a boolean, so callers must agree on its textual values.
	 */
	public String getHidePhoneNumber() {
		return hidePhoneNumber;
	}


	public void setHidePhoneNumber(String hidePhoneNumber) {
		this.hidePhoneNumber = hidePhoneNumber;
	}


	/**
	 * Integer flag rather than boolean; it is null when never set.
	 */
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

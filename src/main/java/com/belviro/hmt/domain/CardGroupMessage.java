/*
 * Group-message subtype that adds a card made of a picture URL, a user name and a nick name.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class CardGroupMessage extends SuperGroupMessage{
	 
	private String cardPicUrl;
	private String cardUserName;
	private String cardNickName;
	
	public CardGroupMessage() {
	}
	
	/**
	 * Copies only the inherited group-message state, so the three card fields stay null.
	 */
	public CardGroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
	/**
	 * Only this constructor fills the card fields, taking each one straight from the Vo after the
	 * superclass has copied the shared state.
	 */
	public CardGroupMessage(SuperGroupMessageVo superGroupMessageVo) {
		super(superGroupMessageVo);
		this.cardPicUrl = superGroupMessageVo.getCardPicUrl();
		this.cardUserName = superGroupMessageVo.getCardUserName();
		this.cardNickName = superGroupMessageVo.getCardNickName();
	} 

	public String getCardPicUrl() {
		return cardPicUrl;
	}

	public void setCardPicUrl(String cardPicUrl) {
		this.cardPicUrl = cardPicUrl;
	}

	public String getCardUserName() {
		return cardUserName;
	}

	public void setCardUserName(String cardUserName) {
		this.cardUserName = cardUserName;
	}

	public String getCardNickName() {
		return cardNickName;
	}

	public void setCardNickName(String cardNickName) {
		this.cardNickName = cardNickName;
	}
	
}

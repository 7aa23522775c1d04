/*
 * Private-message subtype that adds card fields (picture URL, user name, nick name). Its main
 * method builds one reflectively from a SuperPrivateMessage and prints it.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class CardPrivateMessage extends SuperPrivateMessage{

	private String cardPicUrl;
	private String cardUserName;
	private String cardNickName;


	/**
	 * Only the no-argument constructor sets the type to SEND_PRIVATE_CARD. The other two leave the
	 * type to the superclass constructor.
	 */
	public CardPrivateMessage() {
		setType(EnumMessageType.SEND_PRIVATE_CARD);
	}

	public CardPrivateMessage(SuperPrivateMessage superPrivateMessage) {
		super(superPrivateMessage);
	}

	/**
	 * Copies the three card fields from the Vo. The SuperPrivateMessage constructor leaves them
	 * null.
	 */
	public CardPrivateMessage(SuperPrivateMessageVo vo) {
		super(vo);
		this.cardPicUrl = vo.getCardPicUrl();
		this.cardUserName = vo.getCardUserName();
		this.cardNickName = vo.getCardNickName();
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

	/**
	 * Looks up the public CardPrivateMessage(SuperPrivateMessage) constructor through reflection
	 * and invokes it with a message whose friendname is set. Each reflective exception is printed
	 * rather than rethrown.
	 */
	public static void main(String[] args) {
		SuperPrivateMessage spm = new SuperPrivateMessage();
		spm.setFriendname("demo_user");

		Constructor<CardPrivateMessage> constructor = null;
		try {
			constructor = CardPrivateMessage.class.getConstructor(SuperPrivateMessage.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		try {
			CardPrivateMessage cardPrivateMessage = constructor.newInstance(spm);
			System.out.println(cardPrivateMessage);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}
}

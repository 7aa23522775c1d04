/*
 * Base for private-chat messages, adding the friend name to SuperMessage, with copy constructors
 * from another private message or from a SuperPrivateMessageVo.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperPrivateMessageVo;
import com.belviro.hmt.vo.SuperMessage;

/**
 * @Description: 私聊消息基类
 */
public class SuperPrivateMessage extends SuperMessage{

	private static final long serialVersionUID = 1L;

	private String friendname;
	
	public SuperPrivateMessage() {
	}
	
	/**
	 * Reads the source directly, so it must be non-null.
	 */
	public SuperPrivateMessage(SuperPrivateMessage message){
		super(message);
		this.friendname = message.getFriendname();
	}
	
	/**
	 * A null VO goes to the superclass constructor and leaves friendname null, rather than failing
	 * here.
	 */
	public SuperPrivateMessage(SuperPrivateMessageVo message){
		super(message);
		if(message != null){
			this.friendname = message.getFriendname();
		}
	}

	public String getFriendname() {
		return friendname;
	}

	public void setFriendname(String friendname) {
		this.friendname = friendname;
	}

}

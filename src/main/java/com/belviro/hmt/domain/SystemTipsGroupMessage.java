/*
 * Adds a text content field to the group-message base for tip messages shown in a group.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class SystemTipsGroupMessage extends SuperGroupMessage {

	/**
	 * 消息内容
	 */
	private String contend;
	
	/**
	 * Copies only the base group fields; contend stays null unless it comes from a VO or the
	 * setter.
	 */
	public SystemTipsGroupMessage(SuperGroupMessage message){
		super(message);
	}
	
	public SystemTipsGroupMessage(SuperGroupMessageVo message){
		super(message);
		this.contend = message.getContend();
	}
	
	public SystemTipsGroupMessage(){}

	public String getContend() {
		return contend;
	}

	public void setContend(String contend) {
		this.contend = contend;
	}

}

/*
 * Private chat message for a help request: its id, its type code, a location text and the request
 * content. The no-argument constructor tags it SEND_PRIVATE_SEEK_HELP. The Vo constructor fills
 * the four fields when given a non-null Vo.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

public class SeekHelpPrivateMessage extends SuperPrivateMessage {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Integer ids and type codes can be null when the Vo does not provide them.
	 */
	private Integer seekHelpId;
	
	private Integer seekHelpType;
	
	private String location;
	
	private String seekHelpContend;
	
	
	/**
	 * Base state only; the help fields are not copied.
	 */
	public SeekHelpPrivateMessage(SuperPrivateMessage superPrivateMessage) {
		super(superPrivateMessage);
	}

	/**
	 * Sets the SEND_PRIVATE_SEEK_HELP type; the other constructors do not set it here.
	 */
	public SeekHelpPrivateMessage() {
		super();
		setType(EnumMessageType.SEND_PRIVATE_SEEK_HELP);
	}
	
	/**
	 * super(smgVo) runs before the null check, so the check guards only the four help fields. With
	 * a null Vo they stay null.
	 */
	public SeekHelpPrivateMessage(SuperPrivateMessageVo smgVo) {
		super(smgVo);
		if(smgVo != null) {
			this.seekHelpId = smgVo.getSeekHelpId();
			this.seekHelpType = smgVo.getSeekHelpType();
			this.location = smgVo.getLocation();
			this.seekHelpContend = smgVo.getSeekHelpContend();
		}
	}
	
	

	public Integer getSeekHelpId() {
		return seekHelpId;
	}

	public void setSeekHelpId(Integer seekHelpId) {
		this.seekHelpId = seekHelpId;
	}

	public Integer getSeekHelpType() {
		return seekHelpType;
	}

	public void setSeekHelpType(Integer seekHelpType) {
		this.seekHelpType = seekHelpType;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getSeekHelpContend() {
		return seekHelpContend;
	}

	public void setSeekHelpContend(String seekHelpContend) {
		this.seekHelpContend = seekHelpContend;
	}

}

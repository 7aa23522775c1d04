/*
 * Notice message with a title, contend text, push id and read status. The constructor presets the
 * message type, and valueOf builds a complete unread notice.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.vo.SuperMessage;

public class GovernmentAffairsNotice extends  SuperMessage{
	private static final long serialVersionUID = 1L;


	/**
	 * 标题
	 */
	private String title;

	private String contend;

	private Long pushId;
	
	private Integer readStatus;
	
	/**
	 * Values for readStatus: 0 means unread, 1 means read.
	 */
	public static final int STATUS_NOT_READ = 0;
	public static final int STATUS_HAS_READ = 1;
	
	
	
	/**
	 * Sets MESSAGE_GOVERNMENT_AFFAIRS_NOTICE as the type. readStatus stays null until it is set.
	 */
	public GovernmentAffairsNotice(){
		super();
		this.setType(EnumMessageType.MESSAGE_GOVERNMENT_AFFAIRS_NOTICE);
	}
	
	/**
	 * Builds through the constructor, so the type is already set, then marks the notice
	 * STATUS_NOT_READ (0). A null pushId is stored as is.
	 */
	public static GovernmentAffairsNotice valueOf(String title, Long pushId, String contend){
		GovernmentAffairsNotice governmentAffairsNotice = new GovernmentAffairsNotice();
		governmentAffairsNotice.setPushId(pushId);
		governmentAffairsNotice.setTitle(title);
		governmentAffairsNotice.setContend(contend);
		governmentAffairsNotice.setReadStatus(STATUS_NOT_READ);
		return governmentAffairsNotice;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContend() {
		return contend;
	}

	public void setContend(String contend) {
		this.contend = contend;
	}

	public Long getPushId() {
		return pushId;
	}

	public void setPushId(Long pushId) {
		this.pushId = pushId;
	}

	public Integer getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(Integer readStatus) {
		this.readStatus = readStatus;
	}
	
	
	
	
}

/*
 * Builds an area system notice. Every constructor gives it a new random UUID, the current time
 * formatted by TimeUtils.getAllDateTime and the MESSAGE_SYSTEM_AREA_NOTICE type. The fuller
 * constructors also take sender name, kqlayer, title, content and, optionally, a link URL. The
 * three constructors repeat these stamping steps instead of calling each other, so any change to
 * them must be made in each.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.tools.TimeUtils;

import java.util.Date;
import java.util.UUID;

/** 
* @ClassName: SystemAreaNotice.java 
* @Description: 发送区域系统消息
*/
public class SystemAreaNotice extends SystemNotice{

	private static final long serialVersionUID = 1L;
	/**
	 * 消息发送者
	 */
	private String sendName;

	private String kqlayer;


	private String linkUrl;

	public SystemAreaNotice() {
		this.setUuid(UUID.randomUUID().toString());
		this.setTime(TimeUtils.getAllDateTime(new Date()));
		this.setType(EnumMessageType.MESSAGE_SYSTEM_AREA_NOTICE);
	}

	/**
	 * Leaves linkUrl null. Title and content are stored through the inherited setters.
	 */
	public SystemAreaNotice(String sendName,String kqlayer, String title, String contend) {
    	this.kqlayer = kqlayer;
    	this.sendName = sendName;
        this.setTitle(title);
        this.setContend(contend);
        this.setUuid(UUID.randomUUID().toString());
    	this.setTime(TimeUtils.getAllDateTime(new Date()));
    	this.setType(EnumMessageType.MESSAGE_SYSTEM_AREA_NOTICE);
    }


	/**
	 * Same steps as the four-argument constructor, plus the link URL.
	 */
	public SystemAreaNotice(String sendName,String kqlayer, String title, String contend, String linkUrl){
		this.kqlayer = kqlayer;
		this.sendName = sendName;
		this.linkUrl = linkUrl;
		this.setTitle(title);
		this.setContend(contend);
		this.setUuid(UUID.randomUUID().toString());
		this.setTime(TimeUtils.getAllDateTime(new Date()));
		this.setType(EnumMessageType.MESSAGE_SYSTEM_AREA_NOTICE);
	}
	public String getSendName() { 
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}
	
	public String getKqlayer() {
		return kqlayer;
	}

	public void setKqlayer(String kqlayer) {
		this.kqlayer = kqlayer;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public static void main(String[] args) {
		System.out.println(EnumNewestType.GROUP);
	}
}

/*
 * Private-message counterpart of the conference group message, holding the same nine string
 * fields: mode title, topic, id, begin time, type, organizer, identity, and sub-group name and id.
 * There are three ways to build one: from an existing SuperPrivateMessage, from a
 * SuperPrivateMessageVo that also supplies the conference fields, or empty with its type preset.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

public class ConferencePrivateMessage extends SuperPrivateMessage{
	//私聊会议信息
	//会议模式
	private String conferenceModelTitle;
	//会议主题
	private String conferenceTitle;
	//会议id
	private String conferenceId;
	//会议开始时间
	private String conferenceBeginTime;
	/**
	 * Free-form string; nothing here checks it against a fixed set of values.
	 */
	private String conferenceType;
	//会议组织者
	private String conferenceOrganizer;
	//会议身份
	private String conferenceIdentity;
	//群逻辑，子群名称
	private String conferenceSubName;
	/**
	 * Sub-group id, paired with conferenceSubName and copied alongside it.
	 */
	private String conferenceSubId;

	/**
	 * Copies only the inherited private-message state. The conference fields stay null, and no
	 * type is assigned here.
	 */
	public ConferencePrivateMessage(SuperPrivateMessage superPrivateMessage) {
		super(superPrivateMessage);
	}

	/**
	 * Only this constructor sets the type, to SEND_PRIVATE_CONFERENCE. A message built empty and
	 * then filled through setters therefore already carries that type.
	 */
	public ConferencePrivateMessage() {
		setType(EnumMessageType.SEND_PRIVATE_CONFERENCE);
	}

	/**
	 * Copies the nine conference fields straight from the Vo after super(vo). The strings are not
	 * trimmed, parsed or checked, so a null in the Vo stays null.
	 */
	public ConferencePrivateMessage(SuperPrivateMessageVo vo) {
		super(vo);
		this.conferenceModelTitle = vo.getConferenceModelTitle();
		this.conferenceTitle = vo.getConferenceTitle();
		this.conferenceId = vo.getConferenceId();
		this.conferenceBeginTime = vo.getConferenceBeginTime();
		this.conferenceType = vo.getConferenceType();
		this.conferenceOrganizer = vo.getConferenceOrganizer();
		this.conferenceIdentity = vo.getConferenceIdentity();
		this.conferenceSubName = vo.getConferenceSubName();
		this.conferenceSubId = vo.getConferenceSubId();
	}

	public String getConferenceModelTitle() {
		return conferenceModelTitle;
	}

	public void setConferenceModelTitle(String conferenceModelTitle) {
		this.conferenceModelTitle = conferenceModelTitle;
	}

	public String getConferenceTitle() {
		return conferenceTitle;
	}

	public void setConferenceTitle(String conferenceTitle) {
		this.conferenceTitle = conferenceTitle;
	}

	public String getConferenceId() {
		return conferenceId;
	}

	public void setConferenceId(String conferenceId) {
		this.conferenceId = conferenceId;
	}

	public String getConferenceBeginTime() {
		return conferenceBeginTime;
	}

	public void setConferenceBeginTime(String conferenceBeginTime) {
		this.conferenceBeginTime = conferenceBeginTime;
	}

	public String getConferenceType() {
		return conferenceType;
	}

	public void setConferenceType(String conferenceType) {
		this.conferenceType = conferenceType;
	}

	public String getConferenceOrganizer() {
		return conferenceOrganizer;
	}

	public void setConferenceOrganizer(String conferenceOrganizer) {
		this.conferenceOrganizer = conferenceOrganizer;
	}

	public String getConferenceIdentity() {
		return conferenceIdentity;
	}

	public void setConferenceIdentity(String conferenceIdentity) {
		this.conferenceIdentity = conferenceIdentity;
	}

	public String getConferenceSubName() {
		return conferenceSubName;
	}

	public void setConferenceSubName(String conferenceSubName) {
		this.conferenceSubName = conferenceSubName;
	}

	public String getConferenceSubId() {
		return conferenceSubId;
	}

	public void setConferenceSubId(String conferenceSubId) {
		this.conferenceSubId = conferenceSubId;
	}
}

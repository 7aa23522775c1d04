/*
 * Group-message subtype that carries conference details: mode title, topic, id, begin time, type,
 * organizer, identity, and sub-group name and id. All nine are plain strings, so nothing here
 * parses or validates the begin time or id. Values arrive either through the Vo constructor or one
 * setter at a time.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class ConferenceGroupMessage extends SuperGroupMessage{

	//会议模式
	private String conferenceModelTitle;
	//会议主题
	private String conferenceTitle;
	//会议id
	private String conferenceId;
	//会议开始时间
	private String conferenceBeginTime;
	/**
	 * Free-form string; nothing in this class checks it against a fixed set of values.
	 */
	private String conferenceType;
	//会议组织者
	private String conferenceOrganizer;
	//会议身份
	private String conferenceIdentity;
	//群逻辑，子群名称
	private String conferenceSubName;
	/**
	 * Sub-group id, paired with conferenceSubName. Both are copied from the Vo together.
	 */
	private String conferenceSubId;

	/**
	 * Sets no message type here, whereas ConferencePrivateMessage's no-argument constructor does.
	 */
	public ConferenceGroupMessage() {
	}
	
	/**
	 * Copies only the inherited group state, so every conference field stays null.
	 */
	public ConferenceGroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
	/**
	 * Fills all nine conference fields from the Vo after the superclass copies the shared group
	 * state. A null getter result simply leaves that field null.
	 */
	public ConferenceGroupMessage(SuperGroupMessageVo vo) {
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

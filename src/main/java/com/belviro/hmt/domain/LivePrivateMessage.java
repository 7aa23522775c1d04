/*
 * Private chat message that carries live-broadcast details on top of the base private message. The
 * no-argument constructor marks it as SEND_PRIVATE_LIVE. The copy constructor and the Vo
 * constructor leave the type to the base class. Only the Vo constructor fills the live fields.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

public class LivePrivateMessage extends SuperPrivateMessage{

	private String liveModelTitle;
	private String liveTitle;
	private String liveId;
	private String liveBeginTime;
	private String liveCreator;
	private String livePic;
	//直播活动实时变化的数据集合
	private String detailJson;
	
	/**
	 * Copies only what the base class copies. None of the live fields are set, and no type is set
	 * here.
	 */
	public LivePrivateMessage(SuperPrivateMessage spm) {
		super(spm);
	}

	/**
	 * This is the only constructor in the class that sets the type, so an instance built this way
	 * is always tagged SEND_PRIVATE_LIVE.
	 */
	public LivePrivateMessage() {
		super();
		setType(EnumMessageType.SEND_PRIVATE_LIVE);
	}

	/**
	 * Base fields come from super(smg). The seven live values are then taken from the Vo as they
	 * are, with nulls kept.
	 */
	public LivePrivateMessage(SuperPrivateMessageVo smg) {
		super(smg); 
		this.liveModelTitle = smg.getLiveModelTitle();
		this.liveTitle = smg.getLiveTitle();
		this.liveId = smg.getLiveId();
		this.liveBeginTime = smg.getLiveBeginTime();
		this.liveCreator = smg.getLiveCreator();
		this.livePic = smg.getLivePic();
		this.detailJson = smg.getDetailJson();
	}

	public String getLiveModelTitle() {
		return liveModelTitle;
	}

	public void setLiveModelTitle(String liveModelTitle) {
		this.liveModelTitle = liveModelTitle;
	}

	public String getLiveTitle() {
		return liveTitle;
	}

	public void setLiveTitle(String liveTitle) {
		this.liveTitle = liveTitle;
	}

	public String getLiveId() {
		return liveId;
	}

	public void setLiveId(String liveId) {
		this.liveId = liveId;
	}

	public String getLiveBeginTime() {
		return liveBeginTime;
	}

	public void setLiveBeginTime(String liveBeginTime) {
		this.liveBeginTime = liveBeginTime;
	}

	public String getLiveCreator() {
		return liveCreator;
	}

	public void setLiveCreator(String liveCreator) {
		this.liveCreator = liveCreator;
	}

	public String getLivePic() {
		return livePic;
	}

	public void setLivePic(String livePic) {
		this.livePic = livePic;
	}

	public String getDetailJson() {
		return detailJson;
	}

	public void setDetailJson(String detailJson) {
		this.detailJson = detailJson;
	}
	
}

/*
 * Group chat message that adds live-broadcast details to the base group message. It can be built
 * empty, copied from an existing SuperGroupMessage, or filled from a SuperGroupMessageVo. Only the
 * Vo path fills the live fields. Every live field is a plain String.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;

public class LiveGroupMessage extends SuperGroupMessage{

	private String liveModelTitle;
	private String liveTitle;
	private String liveId;
	private String liveBeginTime;
	private String liveCreator;
	private String livePic;
	//直播活动实时变化的数据集合
	private String detailJson;
	
	public LiveGroupMessage() {
		
	}
	
	/**
	 * Only the base-class state is copied by super. All seven live fields stay null, so the caller
	 * must set them afterwards.
	 */
	public LiveGroupMessage(SuperGroupMessage smg) {
		
		super(smg);
		
	}
	
	/**
	 * super(smg) fills the shared group fields first. The seven live fields are then copied one to
	 * one from the Vo with no conversion, so a null in the Vo stays null here.
	 */
	public LiveGroupMessage(SuperGroupMessageVo smg) {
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

/*
 * Flat carrier for one chat message payload of any kind: it extends SuperMessage and adds field
 * groups for text, files, map positions, search, pictures, voice, shares, video, cards, transfers,
 * help requests, conferences, live sessions and profile styling. Each field has a plain getter and
 * setter with no checks or conversion, and nothing ties a group to a message kind, so any mix may
 * be set. Reference fields default to null, while the primitive filesize and voiceSeconds default
 * to 0, so an unset size or length cannot be told apart from zero.
 */
package com.belviro.hmt.pojo;

import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumShareType;
import com.belviro.hmt.vo.SuperMessage;

public class SuperMessageVo extends SuperMessage {

	/**
	 * Text body, exposed as the bean property contend through getContend and setContend; renaming
	 * the field alone leaves that property name unchanged.
	 */
	private String contend;
	private String filename;
	private String url;
	/**
	 * Primitive long, so an unset file size reads 0 rather than null, and an empty file looks the
	 * same as a missing size.
	 */
	private long filesize;
	//导航位置坐标
	private Double longitude;
	/**
	 * Boxed Double, like longitude, so null marks an absent position while 0.0 is a real
	 * coordinate; latitude 0.0 with longitude 0.0 still counts as set.
	 */
	private Double latitude;
	/**
	 * Stored as given; nothing here builds it from the coordinates or checks that it matches them.
	 */
	private String mapPicUrl;
	//搜索相关字段
	private String keyWords;
	
	/**
	 * Free text kept apart from the coordinates; the class does not keep the two consistent.
	 */
	private String detailAddr;
	//图片相关参数
	private String picFilename;
	private String picUrl;
	
	//语音相关参数
	private String voiceFilename;
	/**
	 * Primitive int, so an unset voice length reads 0, whereas videoSeconds below is an Integer
	 * and reads null when unset.
	 */
	private int voiceSeconds;
	private String voiceUrl;
	
	//分享相关字段
	private Integer pacektid;
	/**
	 * Enum-typed, so only EnumPacketsType constants or null can be stored here.
	 */
	private EnumPacketsType packettype;
	private String mark;
	private String shareTitle;
	private String shareText;
	private String shareImageurl;
	private String shareTitleurl;
	private String shareUrl;
	/**
	 * Enum-typed like packettype: an EnumShareType constant or null.
	 */
	private EnumShareType sharetype;
	
	//视频相关字段
	private String videoUrl;
	private String videoPicUrl;
	private Integer videoSeconds;
	/**
	 * Integer, so a size above Integer.MAX_VALUE (2147483647) cannot be held here, unlike the long
	 * filesize.
	 */
	private Integer videoSize;
	
	//名片相关
	private String cardPicUrl;
	private String cardUserName;
	private String cardNickName;
	//转账相关
	private Integer transferId;
	private String remark;
	/**
	 * Integer code with no allowed values defined in this class; any value, including null, is
	 * accepted.
	 */
	private Integer transferStatus;
	private Double transferFinance;
	
	/**
	 * Integer rather than boolean, so besides any integer a caller stores, null stands for unset.
	 */
	private Integer ifAICorner;
	//寻求帮助id
	private Integer seekHelpId;
	private Integer seekHelpType;
	/**
	 * Plain string, separate from longitude and latitude; nothing here links the two.
	 */
	private String location;
	
	private String seekHelpContend;
	
	private String shinkUrl;
	private String selfCardPicUrl;
	private String realName;
	private String company;
	private String companyPosition;
	
	/**
	 * Integer id, whereas conferenceId and liveId below are Strings, so these ids cannot be
	 * swapped without a conversion.
	 */
	private Integer cardId;
	
	private String conferenceModelTitle;
	private String conferenceTitle;
	private String conferenceId;
	/**
	 * Held as text with no parsing or format check, so its format is whatever the code filling it
	 * uses.
	 */
	private String conferenceBeginTime;
	private String conferenceType;
	private String conferenceOrganizer;
	private String conferenceIdentity;
	private String conferenceSubName;
	private String conferenceSubId;
	
	private String liveModelTitle;
	private String liveTitle;
	private String liveId;
	/**
	 * Text, like conferenceBeginTime; sorting these as strings gives time order only if every
	 * value uses one fixed-width format.
	 */
	private String liveBeginTime;
	private String liveCreator;
	private String livePic;
	
	/**
	 * Kept as a raw string; this class neither parses nor checks it as JSON.
	 */
	private String detailJson;
		private String headStyleUrl;
		/**
		 * Integer code with no allowed values defined here; null when unset.
		 */
		private Integer headStyleColorType;
        /**
         * Integer code with no allowed values defined here; null when unset.
         */
        private Integer frontCoverType;
        private String hidePhoneNumber;

	public String getContend() {
		return contend;
	}
	public void setContend(String contend) {
		this.contend = contend;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * Declared among the accessors rather than in the field block above; its position has no
	 * effect, and like the other reference fields it defaults to null.
	 */
	private String originalname;

	public String getOriginalname() {
		return originalname;
	}
	public void setOriginalname(String originalname) {
		this.originalname = originalname;
	}
	public long getFilesize() {
		return filesize;
	}
	/**
	 * Takes a primitive long, so passing a null Long throws NullPointerException while unboxing,
	 * before the assignment runs.
	 */
	public void setFilesize(long filesize) {
		this.filesize = filesize;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public String getMapPicUrl() {
		return mapPicUrl;
	}
	public void setMapPicUrl(String mapPicUrl) {
		this.mapPicUrl = mapPicUrl;
	}
	public String getDetailAddr() {
		return detailAddr;
	}
	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}
	public String getPicFilename() {
		return picFilename;
	}
	public void setPicFilename(String picFilename) {
		this.picFilename = picFilename;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getVoiceFilename() {
		return voiceFilename;
	}
	public void setVoiceFilename(String voiceFilename) {
		this.voiceFilename = voiceFilename;
	}
	public int getVoiceSeconds() {
		return voiceSeconds;
	}
	/**
	 * Takes a primitive int, so passing a null Integer throws NullPointerException while unboxing;
	 * there is no way to clear this value back to unset.
	 */
	public void setVoiceSeconds(int voiceSeconds) {
		this.voiceSeconds = voiceSeconds;
	}
	public String getVoiceUrl() {
		return voiceUrl;
	}
	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}
	public Integer getPacektid() {
		return pacektid;
	}
	/**
	 * Accessor names keep the field's spelling, so the bean property is pacektid.
	 */
	public void setPacektid(Integer pacektid) {
		this.pacektid = pacektid;
	}
	public EnumPacketsType getPackettype() {
		return packettype;
	}
	public void setPackettype(EnumPacketsType packettype) {
		this.packettype = packettype;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getShareTitle() {
		return shareTitle;
	}
	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}
	public String getShareText() {
		return shareText;
	}
	public void setShareText(String shareText) {
		this.shareText = shareText;
	}
	public String getShareImageurl() {
		return shareImageurl;
	}
	public void setShareImageurl(String shareImageurl) {
		this.shareImageurl = shareImageurl;
	}
	public String getShareTitleurl() {
		return shareTitleurl;
	}
	public void setShareTitleurl(String shareTitleurl) {
		this.shareTitleurl = shareTitleurl;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public EnumShareType getSharetype() {
		return sharetype;
	}
	public void setSharetype(EnumShareType sharetype) {
		this.sharetype = sharetype;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public String getVideoPicUrl() {
		return videoPicUrl;
	}
	public void setVideoPicUrl(String videoPicUrl) {
		this.videoPicUrl = videoPicUrl;
	}
	public Integer getVideoSeconds() {
		return videoSeconds;
	}
	/**
	 * Accepts null, which clears a duration that was set before, unlike setVoiceSeconds.
	 */
	public void setVideoSeconds(Integer videoSeconds) {
		this.videoSeconds = videoSeconds;
	}
	public Integer getVideoSize() {
		return videoSize;
	}
	/**
	 * Accepts null; a value above Integer.MAX_VALUE must be narrowed by the caller before it
	 * reaches here.
	 */
	public void setVideoSize(Integer videoSize) {
		this.videoSize = videoSize;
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
	public Integer getTransferId() {
		return transferId;
	}
	public void setTransferId(Integer transferId) {
		this.transferId = transferId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getTransferStatus() {
		return transferStatus;
	}
	public void setTransferStatus(Integer transferStatus) {
		this.transferStatus = transferStatus;
	}
	public Double getTransferFinance() {
		return transferFinance;
	}
	public void setTransferFinance(Double transferFinance) {
		// Stores the Double as given, with no rounding or sign check.
		this.transferFinance = transferFinance;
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
	public String getShinkUrl() {
		return shinkUrl;
	}
	public void setShinkUrl(String shinkUrl) {
		this.shinkUrl = shinkUrl;
	}
	public String getSelfCardPicUrl() {
		return selfCardPicUrl;
	}
	public void setSelfCardPicUrl(String selfCardPicUrl) {
		this.selfCardPicUrl = selfCardPicUrl;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getCompanyPosition() {
		return companyPosition;
	}
	public void setCompanyPosition(String companyPosition) {
		this.companyPosition = companyPosition;
	}
	public Integer getCardId() {
		return cardId;
	}
	public void setCardId(Integer cardId) {
		this.cardId = cardId;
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
	/**
	 * These three conference accessors come after the live ones, although their fields are
	 * declared with the conference group.
	 */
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
	/**
	 * Returns the stored string unchanged; callers parse it themselves.
	 */
	public String getDetailJson() {
		return detailJson;
	}
	public void setDetailJson(String detailJson) {
		this.detailJson = detailJson;
	}

	public String getHeadStyleUrl() {
		return headStyleUrl;
	}

	public void setHeadStyleUrl(String headStyleUrl) {
		this.headStyleUrl = headStyleUrl;
	}

	public Integer getHeadStyleColorType() {
		return headStyleColorType;
	}

	public void setHeadStyleColorType(Integer headStyleColorType) {
		this.headStyleColorType = headStyleColorType;
	}

	public Integer getFrontCoverType() {
		return frontCoverType;
	}

	public void setFrontCoverType(Integer frontCoverType) {
		this.frontCoverType = frontCoverType;
	}

	public String getHidePhoneNumber() {
		return hidePhoneNumber;
	}

	public void setHidePhoneNumber(String hidePhoneNumber) {
		this.hidePhoneNumber = hidePhoneNumber;
	}

	/**
	 * May return null; unboxing the result to int without a check throws NullPointerException.
	 */
	public Integer getIfAICorner() {
		return ifAICorner;
	}

	public void setIfAICorner(Integer ifAICorner) {
		this.ifAICorner = ifAICorner;
	}

	/**
	 * Search keywords as one string; nothing here splits or trims them.
	 */
	public String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}
}

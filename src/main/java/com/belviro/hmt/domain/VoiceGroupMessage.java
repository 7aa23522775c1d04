/*
 * Carries a voice clip in a group chat, adding a file name, raw bytes, length in seconds and a URL
 * to the group-message base. The VO constructor fills every field except the bytes, which only
 * setBytes assigns.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;
import com.belviro.tools.PathPrefixUtils;

public class VoiceGroupMessage extends SuperGroupMessage {

	/**
	 * 初始化版本号
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 音频文件名称
	 */
	private String filename;
	/**
	 * 文件数据
	 */
	private byte[] bytes;
	/**
	 * 音频时长
	 */
	private Integer senconds;
	/**
	 * 音频链接
	 */
	private String url;
	
	public VoiceGroupMessage(SuperGroupMessage message) {
		super(message);
	}

	public VoiceGroupMessage(SuperGroupMessageVo message) {
		super(message);
		this.filename = message.getVoiceFilename();
		this.senconds = message.getVoiceSeconds();
		// A non-null URL that does not start with "http:" gets
		// PathPrefixUtils.VOICE_FILE_DOWNLOAD_MARK in front; for example, "v.amr" becomes that
		// mark followed by "v.amr". Null and "http:" URLs are kept as they are.
		if (message.getVoiceUrl() != null && !message.getVoiceUrl().startsWith("http:")) {
			this.url = PathPrefixUtils.VOICE_FILE_DOWNLOAD_MARK + message.getVoiceUrl();
		} else {
			this.url = message.getVoiceUrl();
		}
	}
	
	public VoiceGroupMessage(){
		
	}


	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * Returns the stored array itself, so any change the caller makes to it changes this message.
	 */
	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public Integer getSenconds() {
		return senconds;
	}

	public void setSenconds(Integer senconds) {
		this.senconds = senconds;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	
}

/*
 * Carries a shared title, text, image, links and share type in a private chat, on top of the
 * private-message base fields. Of its three constructors, only the empty one sets the message
 * type, to SEND_PRIVATE_SHARE. The copy constructor leaves the share fields null, and the VO
 * constructor fills them from the VO's share-prefixed getters.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumShareType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;

public class SharePrivateMessage extends SuperPrivateMessage {

	private static final long serialVersionUID = 1L;

	
	/**
	 * 消息内容标题
	 */
	private String title;
	/**
	 * 消息内容
	 */
	private String text;
	/**
	 * 消息内容图片
	 */
	private String imageurl;
	/**
	 * 内容标题跳转链接
	 */
	private String titleurl;
	/**
	 * 分享链接
	 */
	private String url;
	/**
	 * 分享类型
	 */
	private EnumShareType sharetype;
	/**
	 * Takes only the friend name and other base fields from the source; all share fields stay
	 * null.
	 */
	public SharePrivateMessage(SuperPrivateMessage message){
		super(message);
	}
	
	/**
	 * Requires a non-null VO, because its getters are called right after the superclass call, even
	 * though that superclass constructor itself tolerates null.
	 */
	public SharePrivateMessage(SuperPrivateMessageVo message){
		super(message);
		this.title = message.getShareTitle();
		this.text = message.getShareText();
		this.imageurl = message.getShareImageurl();
		this.titleurl = message.getShareTitleurl();
		this.url = message.getShareUrl();
		this.sharetype = message.getSharetype();
	}

	public SharePrivateMessage(){
		setType(EnumMessageType.SEND_PRIVATE_SHARE);
	}

	public EnumShareType getSharetype() {
		return sharetype;
	}

	public void setSharetype(EnumShareType sharetype) {
		this.sharetype = sharetype;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getImageurl() {
		return imageurl;
	}
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	public String getTitleurl() {
		return titleurl;
	}
	public void setTitleurl(String titleurl) {
		this.titleurl = titleurl;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}

	
}

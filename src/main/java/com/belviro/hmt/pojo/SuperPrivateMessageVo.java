package com.belviro.hmt.pojo;

/**
 * 私聊消息的传输对象：消息字段加好友名
 */
public class SuperPrivateMessageVo extends SuperMessageVo {

	private static final long serialVersionUID = 1L;

	private String friendname;

	public String getFriendname() {
		return friendname;
	}

	public void setFriendname(String friendname) {
		this.friendname = friendname;
	}
}

/*
 * Describes a friend request: target friend name, alias, group id, the friend's UserInfo and an
 * online flag, on top of SuperMessage state. Identity is the pair of inherited username and
 * friendname, which both equals and hashCode use.
 */
package com.belviro.hmt.domain;

import java.util.Objects;

import com.belviro.hmt.vo.SuperMessage;

public class AddFriendMessage extends SuperMessage{
	
	private static final long serialVersionUID = 1L;
	//好友分组id
	private Integer groupid;
	//加好友时的别名
	private String friendmarkname;
	//加的好友名
	private String friendname;
	//加的用户信息
	private UserInfo friendInfo;
	//好友是否在线
	private boolean isFriendOnline;


	public AddFriendMessage() {
	}
	public AddFriendMessage(SuperMessage superMessage) {
		super(superMessage);
	}
	
	
	
	public Integer getGroupid() {
		return groupid;
	}
	public void setGroupid(Integer groupid) {
		this.groupid = groupid;
	}
	
	public String getFriendmarkname() {
		return friendmarkname;
	}
	public void setFriendmarkname(String friendmarkname) {
		this.friendmarkname = friendmarkname;
	}

	public UserInfo getFriendInfo() {
		return friendInfo;
	}

	public void setFriendInfo(UserInfo friendInfo) {
		this.friendInfo = friendInfo;
	}

	public boolean isFriendOnline() {
		return isFriendOnline;
	}
	public void setFriendOnline(boolean isFriendOnline) {
		this.isFriendOnline = isFriendOnline;
	}
	public String getFriendname() {
		return friendname;
	}
	public void setFriendname(String friendname) {
		this.friendname = friendname;
	}
	/**
	 * Two messages are equal when the argument's username and friendname are both non-null and
	 * match this one's. A null in either field of the argument, or an argument that is not an
	 * AddFriendMessage, gives false. Group id, alias, friend info and the online flag are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof AddFriendMessage) {
			AddFriendMessage message = (AddFriendMessage) obj;
			String username = message.getUsername();
			String friendname = message.getFriendname();

			if(username != null && friendname != null && username.equals(this.getUsername()) && friendname.equals(this.getFriendname())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Hashes the same two fields that equals compares, so equal messages share a hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.getUsername(), this.getFriendname());
	}

}

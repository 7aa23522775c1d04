/*
 * Describes one member of a group for display. The relation constructor copies the member's user
 * name, identity, group id, relation id and group nickname. UserInfo, online status and area are
 * set separately. toString renders the member as a role tag, the nickname and the user id.
 */
package com.belviro.hmt.vo;

import com.belviro.enums.EnumGroupMemberType;
import com.belviro.hmt.domain.GroupMemberRelation;
import com.belviro.hmt.domain.UserInfo;

import java.io.Serializable;

public class GroupMemberVo implements Serializable{

	private static final long serialVersionUID = 1L;

	private UserInfo userInfo;
	
	private String userName;
	
	private EnumGroupMemberType memberType;
	
	private Integer groupId;
	
	private Integer groupMemberId;
	
	private String groupNickName; 
	
	private boolean online;
	
	private String area;
	
	/**
	 * 构造函数
	 */
	public GroupMemberVo() {
	}
	
	/**
	 * 构造函数
	 */
	public GroupMemberVo(GroupMemberRelation memberRelation) {
		// A null relation leaves every field null, and online stays false, so the caller must fill
		// the object through the setters.
		if(memberRelation != null) {
			this.userName = memberRelation.getUsername();
			this.memberType = memberRelation.getIdentity();
			this.groupId = memberRelation.getGroupid();
			this.groupNickName = memberRelation.getGroupNickname();
			// groupMemberId holds the relation row's own id, not the user's id.
			this.groupMemberId = memberRelation.getId();
		}
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public EnumGroupMemberType getMemberType() {
		return memberType;
	}

	public void setMemberType(EnumGroupMemberType memberType) {
		this.memberType = memberType;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getGroupNickName() {
		return groupNickName;
	}

	public void setGroupNickName(String groupNickName) {
		this.groupNickName = groupNickName;
	}

	public Integer getGroupMemberId() {
		return groupMemberId;
	}

	public void setGroupMemberId(Integer groupMemberId) {
		this.groupMemberId = groupMemberId;
	}

	@Override
	public String toString() {
		
		String memberTypeString;
		// Switching on memberType needs a non-null value. The three member cases also read
		// userInfo, so both must be set before this is called.
		switch (memberType) {
		case GROUP_LEADE:
			// For example, a leader with nickname "A" and user id 7 renders as "【群主】A（7）". An
			// administrator gets the 【管理员】 tag instead, and a plain member gets no tag.
			memberTypeString = "【群主】" + groupNickName + '（' + userInfo.getUserid() + '）';
			break;
		case GROUP_ADMINISTRATOR:
			memberTypeString = "【管理员】" + groupNickName + '（' + userInfo.getUserid() + '）';
			break;
		case GROUP_MEMBER:
			memberTypeString = groupNickName + '（' + userInfo.getUserid() + '）';
			break;
		// Non-members and any other type render as an empty string, not null.
		case NOT_MEMBER:
		default:
			memberTypeString = "";
			break;
		}
		
		return memberTypeString;
	}

	
	
}

package com.belviro.hmt.pojo;

import java.util.List;

/**
 * 群聊消息的传输对象：消息字段加群信息
 */
public class SuperGroupMessageVo extends SuperMessageVo {

	private static final long serialVersionUID = 1L;

	private String groupHeadPic;
	private String groupName;
	private String groupid;
	private String area;
	private String memberName;
	private boolean ifAt;
	private List<String> atUserNames;

	public String getGroupHeadPic() {
		return groupHeadPic;
	}

	public void setGroupHeadPic(String groupHeadPic) {
		this.groupHeadPic = groupHeadPic;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public boolean isIfAt() {
		return ifAt;
	}

	public void setIfAt(boolean ifAt) {
		this.ifAt = ifAt;
	}

	public List<String> getAtUserNames() {
		return atUserNames;
	}

	public void setAtUserNames(List<String> atUserNames) {
		this.atUserNames = atUserNames;
	}
}

/*
 * Base for group-chat messages, adding to SuperMessage a group picture, name, id, area, member
 * name, an at-flag and a list of at-ed user names. Subclasses build on its two copying
 * constructors, one taking another group message and one taking a SuperGroupMessageVo. The setters
 * treat the group id and area as one value, and the class exposes cloning publicly.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

public class SuperGroupMessage extends SuperMessage implements Cloneable{

	private static final long serialVersionUID = 1L;
	/**
	 * 群头像
	 */
	private String groupHeadPic;
	/**
	 * 群名称
	 */
	private String groupName;
	/**
	 * 群组id
	 */
	private String groupid;
	/**
	 * 区域
	 */
	private String area;
	/**
	 * 群成员昵称
	 */
	private String memberName;
	
	/**
	 * A primitive boolean, so it is false unless copied in or set.
	 */
	private boolean ifAt;
	
	/**
	 * The list is held by reference, not copied. The copy constructor and the setter both store
	 * the given list, so a change to it shows in every message sharing it.
	 */
	private List<String> atUserNames;
	
	/**
	 * After the superclass copy, this takes every group field from the source and sets the id from
	 * it explicitly.
	 */
	public SuperGroupMessage(SuperGroupMessage message){
		super(message);
		this.groupHeadPic = message.getGroupHeadPic();
		this.groupName = message.getGroupName();
		this.groupid = message.getGroupid();
		this.area = message.getArea();
		this.memberName = message.getMemberName();
		this.ifAt = message.isIfAt();
		this.atUserNames = message.getAtUserNames();
		this.setId(message.getId());
	}
	
	public SuperGroupMessage(SuperGroupMessageVo message){
		super(message);
		this.groupHeadPic = message.getGroupHeadPic();
		this.groupName = message.getGroupName();
		this.groupid = message.getGroupid();
		this.area = message.getArea();
		this.memberName = message.getMemberName();
		this.ifAt = message.isIfAt();
		this.atUserNames = message.getAtUserNames();
		this.setId(message.getId());
	}

	public SuperGroupMessage() {
	}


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

	/**
	 * Also writes the value to area, so after either setter groupid and area are equal; for
	 * example, setGroupid("g1") makes getArea() return "g1". The constructors assign the two
	 * fields separately, so they can differ until one of these setters runs.
	 */
	public void setGroupid(String groupid) {
		this.groupid = groupid;
		this.area = groupid;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
		this.groupid = area;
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

	/**
	 * Delegates to the superclass clone. Implementing Cloneable is what lets Object.clone proceed
	 * if the call chain reaches it, and such a copy shares field references such as atUserNames.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}

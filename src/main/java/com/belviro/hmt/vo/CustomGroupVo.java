/*
 * Views a custom group together with per-viewer details: the viewer's group nickname, the member
 * count, a list of background strings and the viewer's member type. The copying constructor takes
 * the base group fields from a CustomGroup, and the extra fields are filled in afterwards through
 * their setters.
 */
package com.belviro.hmt.vo;

import com.belviro.enums.EnumGroupMemberType;
import com.belviro.hmt.domain.CustomGroup;

import java.util.List;

public class CustomGroupVo extends CustomGroup {

	private static final long serialVersionUID = 1L;
	
	//群昵称
	private String groupNickName;
	//成员数
	private Integer memberCount;
	//背景列表
	private List<String> backgrounds;
	
	//成员类型，默认非成员
	private EnumGroupMemberType memberType = EnumGroupMemberType.NOT_MEMBER;
	
	/**
	 * 构造函数
	 */
	public CustomGroupVo() {
	}
	
	/**
	 * 构造函数，复制群的基本信息
	 * @param customGroup
	 */
	public CustomGroupVo(CustomGroup customGroup) {
		// Copies seven base fields one by one. A null customGroup throws NullPointerException
		// here. After this constructor, memberType is still NOT_MEMBER and the nickname, count and
		// backgrounds are still null until they are set.
		setId(customGroup.getId());
		setName(customGroup.getName());
		setBrief(customGroup.getBrief());
		setGrouptype(customGroup.getGrouptype());
		setCreatetime(customGroup.getCreatetime());
		setUsername(customGroup.getUsername());
		setGrouphead(customGroup.getGrouphead());
	}
	
	/**
	 * 群昵称
	 */
	public String getGroupNickName() {
		return groupNickName;
	}

	public void setGroupNickName(String groupNickName) {
		this.groupNickName = groupNickName;
	}

	/**
	 * 成员数
	 */
	public Integer getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}

	/**
	 * 背景列表
	 */
	public List<String> getBackgrounds() {
		return backgrounds;
	}

	public void setBackgrounds(List<String> backgrounds) {
		this.backgrounds = backgrounds;
	}

	/**
	 * 成员类型
	 */
	public EnumGroupMemberType getMemberType() {
		return memberType;
	}

	public void setMemberType(EnumGroupMemberType memberType) {
		this.memberType = memberType;
	}
	
	

}

/*
 * Tags a newest-list entry as GROUP and carries the group's id, name and type. Two entries count
 * as equal when they refer to the same group id.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumGroupType;
import com.belviro.enums.EnumNewestType;

public class GroupNewestVo extends NewestVo {
	
	private static final long serialVersionUID = 1L;

	private String groupId;
	
	private String groupName;
	
	private EnumGroupType groupType;
	
	/**
	 * 构造函数
	 */
	public GroupNewestVo() {
		setNewestType(EnumNewestType.GROUP);
	}
	
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public EnumGroupType getGroupType() {
		return groupType;
	}

	public void setGroupType(EnumGroupType groupType) {
		this.groupType = groupType;
	}

	@Override
	public boolean equals(Object obj) {
		// Matches only another GroupNewestVo whose groupId is non-null and equal to this one. An
		// entry with a null groupId is therefore never equal to anything, not even itself.
		if(obj instanceof GroupNewestVo) {
			GroupNewestVo groupNewestVo = (GroupNewestVo) obj;
			if (groupNewestVo != null && groupNewestVo.getGroupId() != null && groupNewestVo.getGroupId().equals(groupId)) {
				return true;
			}
		}
		return false;
	}
}

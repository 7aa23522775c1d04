/*
 * Tags a newest-list entry with the GROUP_NOTICE type as soon as it is constructed, with no fields
 * of its own.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;

public class GroupNoticeNewestVo extends NewestVo {

	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 构造函数
	 */
	public GroupNoticeNewestVo() {
		setNewestType(EnumNewestType.GROUP_NOTICE);
	}
	
	@Override
	public boolean equals(Object obj) {
		return true;
	}

}

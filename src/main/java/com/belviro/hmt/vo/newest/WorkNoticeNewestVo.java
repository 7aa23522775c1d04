/*
 * Tags a newest-list entry with the WORK_NOTICE type as soon as it is constructed, adding no
 * fields.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;

public class WorkNoticeNewestVo  extends NewestVo{

	private static final long serialVersionUID = 1L;

	public WorkNoticeNewestVo() {
		setNewestType(EnumNewestType.WORK_NOTICE);
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}
}

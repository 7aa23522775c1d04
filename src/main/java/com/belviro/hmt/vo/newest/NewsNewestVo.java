/*
 * Tags a newest-list entry with the NEWS type as soon as it is constructed.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;

public class NewsNewestVo extends NewestVo {

	private static final long serialVersionUID = 1L;

	public NewsNewestVo() {
		setNewestType(EnumNewestType.NEWS);
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}
	
	
}

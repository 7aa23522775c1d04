/*
 * Tags a newest-list entry with the I369 type as soon as it is constructed.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;

public class I369NewestVo extends NewestVo {

	private static final long serialVersionUID = 1L;

	public I369NewestVo() {
		setNewestType(EnumNewestType.I369);
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}
	
	
	
}

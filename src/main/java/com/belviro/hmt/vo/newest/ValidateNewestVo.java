/*
 * Tags a newest-list entry with the VALIDATE type as soon as it is constructed, adding no fields.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;

public class ValidateNewestVo extends NewestVo {

	private static final long serialVersionUID = 1L;

	public ValidateNewestVo() {
		setNewestType(EnumNewestType.VALIDATE);
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}

}

/*
 * Tags a newest-list entry with the FIRST_CLOUDY_PAY_NOTICE type as soon as it is constructed.
 */
package com.belviro.hmt.vo.newest;

import com.belviro.enums.EnumNewestType;

public class FirstCloudyPayNewestVo extends NewestVo {

	private static final long serialVersionUID = 1L;

	public FirstCloudyPayNewestVo() {
		setNewestType(EnumNewestType.FIRST_CLOUDY_PAY_NOTICE);
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}
	
}

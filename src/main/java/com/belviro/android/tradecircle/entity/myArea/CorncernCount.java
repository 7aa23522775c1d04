/*
 * Extends MallBaseData with a single resInfo payload of type myCount, exposed through a getter and
 * setter.
 */
package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class CorncernCount extends MallBaseData {
	
	private myCount resInfo;

	public myCount getResInfo() {
		return resInfo;
	}

	public void setResInfo(myCount resInfo) {
		this.resInfo = resInfo;
	}

	

}

/*
 * Adds a single ReleaseMallImgResInfo field to the fields inherited from MallBaseData, with a
 * plain getter and setter.
 */
package com.belviro.android.news.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class ReleaseMallImgEntity extends MallBaseData{

	private ReleaseMallImgResInfo resInfo;

	public ReleaseMallImgResInfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(ReleaseMallImgResInfo resInfo) {
		this.resInfo = resInfo;
	}

}

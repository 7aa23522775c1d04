package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * One entry of the cloud-service grid: its picture (drawable id), title and the app it opens
 * ("self" for none).
 */
public class YunJiEntity implements Serializable {

	private int imgFlag;
	private String title;
	private String packageName;

	public int getImgFlag() {
		return imgFlag;
	}

	public void setImgFlag(int imgFlag) {
		this.imgFlag = imgFlag;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}

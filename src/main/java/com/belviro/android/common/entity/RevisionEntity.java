package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * One target shown in the share confirmation: its name and its picture (an address, or a drawable
 * id when there is no address).
 */
public class RevisionEntity implements Serializable {

	private String selectName;
	private String selectIconUrl;
	private int selectIconId;

	public String getSelectName() {
		return selectName;
	}

	public void setSelectName(String selectName) {
		this.selectName = selectName;
	}

	public String getSelectIconUrl() {
		return selectIconUrl;
	}

	public void setSelectIconUrl(String selectIconUrl) {
		this.selectIconUrl = selectIconUrl;
	}

	public int getSelectIconId() {
		return selectIconId;
	}

	public void setSelectIconId(int selectIconId) {
		this.selectIconId = selectIconId;
	}
}

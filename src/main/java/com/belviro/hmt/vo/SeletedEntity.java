package com.belviro.hmt.vo;

import java.io.Serializable;

/**
 * A row that can be picked in a multiple choice list: whether the list is in multiple mode, whether
 * this row is picked, and the mark and type that identify what it stands for.
 */
public class SeletedEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean isMultiple;

	private boolean isMultipleSeleted;

	private String selectMark;

	private String selectType;

	public boolean isMultiple() {
		return isMultiple;
	}

	public void setIsMultiple(boolean isMultiple) {
		this.isMultiple = isMultiple;
	}

	public boolean isMultipleSeleted() {
		return isMultipleSeleted;
	}

	public void setIsMultipleSeleted(boolean isMultipleSeleted) {
		this.isMultipleSeleted = isMultipleSeleted;
	}

	public String getSelectMark() {
		return selectMark;
	}

	public void setSelectMark(String selectMark) {
		this.selectMark = selectMark;
	}

	public String getSelectType() {
		return selectType;
	}

	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * One dividend paid to the user: amount, note and time (epoch milliseconds).
 */
public class Userdividend implements Serializable {

	private double shareMoney;
	private String note;
	private long shareDate;

	public double getShareMoney() {
		return shareMoney;
	}

	public void setShareMoney(double shareMoney) {
		this.shareMoney = shareMoney;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public long getShareDate() {
		return shareDate;
	}

	public void setShareDate(long shareDate) {
		this.shareDate = shareDate;
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * The user's points: the total and what was earned today.
 */
public class PointInfoEntity implements Serializable {

	private Double totalMoney;
	private Double todayMoney;

	public Double getTotalMoney() {
		return totalMoney;
	}

	public Double getTodayMoney() {
		return todayMoney;
	}
}

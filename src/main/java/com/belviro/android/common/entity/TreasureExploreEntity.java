package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of a treasure hunt: state 0 when points were found, resInfo.integral says how many.
 */
public class TreasureExploreEntity implements Serializable {

	private int state;
	private String stateInfo;
	private ResInfoBean resInfo;

	public int getState() {
		return state;
	}

	public String getStateInfo() {
		return stateInfo;
	}

	public ResInfoBean getResInfo() {
		return resInfo;
	}

	public static class ResInfoBean implements Serializable {
		private String integral;

		public String getIntegral() {
			return integral;
		}
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of the points query (/integral/get.do): state 0 is success, resInfo holds the points.
 */
public class PointStatusEntity implements Serializable {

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
		private PointInfoEntity integral;

		public PointInfoEntity getIntegral() {
			return integral;
		}
	}
}

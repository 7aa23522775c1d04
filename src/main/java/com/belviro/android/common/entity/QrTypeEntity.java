package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of the lottery spread query (/lottery/spread): state 0 is success, resInfo says what to
 * share ("SCAN" for the platform itself, else a store's activity).
 */
public class QrTypeEntity implements Serializable {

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
		private String type;
		private String title;
		private String storeName;
		private String storeImage;
		private String activityDate;
		private String link;
		private String msg;

		public String getType() {
			return type;
		}

		public String getTitle() {
			return title;
		}

		public String getStoreName() {
			return storeName;
		}

		public String getStoreImage() {
			return storeImage;
		}

		public String getActivityDate() {
			return activityDate;
		}

		public String getLink() {
			return link;
		}

		public String getMsg() {
			return msg;
		}
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the cloud-store app list (UrlConstants.YUNJI_INFO): state 0 is success.
 */
public class ApkInfoEntity implements Serializable {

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
		private List<ApkInfoListBean> apkInfoList;

		public List<ApkInfoListBean> getApkInfoList() {
			return apkInfoList;
		}
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * One app offered by the cloud store (YUNJI_INFO).
 */
public class ApkInfoListBean implements Serializable {

	private int id;
	private String applicationLable;
	private String applicationIcon;
	private String applicationLink;
	private long applicationSize;
	private String packageName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getApplicationLable() {
		return applicationLable;
	}

	public void setApplicationLable(String applicationLable) {
		this.applicationLable = applicationLable;
	}

	public String getApplicationIcon() {
		return applicationIcon;
	}

	public void setApplicationIcon(String applicationIcon) {
		this.applicationIcon = applicationIcon;
	}

	public String getApplicationLink() {
		return applicationLink;
	}

	public void setApplicationLink(String applicationLink) {
		this.applicationLink = applicationLink;
	}

	public long getApplicationSize() {
		return applicationSize;
	}

	public void setApplicationSize(long applicationSize) {
		this.applicationSize = applicationSize;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}

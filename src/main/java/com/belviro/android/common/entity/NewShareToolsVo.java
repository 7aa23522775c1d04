package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * One entry of the share panel: which target it is (flag), its name and its icon (drawable id).
 */
public class NewShareToolsVo implements Serializable {

	private int shareFlag;
	private String shareName;
	private int shareIcon;

	public int getShareFlag() {
		return shareFlag;
	}

	public void setShareFlag(int shareFlag) {
		this.shareFlag = shareFlag;
	}

	public String getShareName() {
		return shareName;
	}

	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public int getShareIcon() {
		return shareIcon;
	}

	public void setShareIcon(int shareIcon) {
		this.shareIcon = shareIcon;
	}
}

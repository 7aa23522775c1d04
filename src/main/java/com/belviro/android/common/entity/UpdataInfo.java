package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * The newest version as the version file describes it: its number, the lowest version still
 * allowed, where to download it (whole or as a patch) and what changed.
 */
public class UpdataInfo implements Serializable {

	private String version;
	private String minVersion;
	private String url;
	private String patchUrl;
	private String description;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMinVersion() {
		return minVersion;
	}

	public void setMinVersion(String minVersion) {
		this.minVersion = minVersion;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPatchUrl() {
		return patchUrl;
	}

	public void setPatchUrl(String patchUrl) {
		this.patchUrl = patchUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A picture's address on the server and the local file holding it, kept by xUtils in table
 * "PicUrlEntity" so a picture is not fetched twice.
 */
@Table(name = "PicUrlEntity")
public class PicUrlEntity implements Serializable {

	@Column(name = "id", isId = true)
	private Integer id;
	@Column(name = "netUrl")
	private String netUrl;
	@Column(name = "localUrl")
	private String localUrl;

	public PicUrlEntity() {
	}

	public PicUrlEntity(String netUrl, String localUrl) {
		this.netUrl = netUrl;
		this.localUrl = localUrl;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNetUrl() {
		return netUrl;
	}

	public void setNetUrl(String netUrl) {
		this.netUrl = netUrl;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public void setLocalUrl(String localUrl) {
		this.localUrl = localUrl;
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Like IncreateVersionEntity, per OA user too (loginOaUserId), in table
 * "IncreateOAVersionEntity".
 */
@Table(name = "IncreateOAVersionEntity")
public class IncreateOAVersionEntity implements Serializable {

	@Column(name = "id", isId = true)
	private int id;
	@Column(name = "userName")
	private String userName;
	@Column(name = "type")
	private int type;
	@Column(name = "loginOaUserId")
	private int loginOaUserId;
	@Column(name = "version")
	private long version;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLoginOaUserId() {
		return loginOaUserId;
	}

	public void setLoginOaUserId(int loginOaUserId) {
		this.loginOaUserId = loginOaUserId;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}
}

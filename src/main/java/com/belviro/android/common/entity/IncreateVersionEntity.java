package com.belviro.android.common.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The last data version fetched for one kind of data (type) of a user, kept by xUtils in table
 * "IncreateVersionEntity" for incremental updates.
 */
@Table(name = "IncreateVersionEntity")
public class IncreateVersionEntity implements Serializable {

	@Column(name = "id", isId = true)
	private int id;
	@Column(name = "userName")
	private String userName;
	@Column(name = "type")
	private int type;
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

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}
}

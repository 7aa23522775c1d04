package com.belviro.android.common.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The examination token a user got for a card code, kept by xUtils in table "ExamineDto" so a
 * second request reuses it.
 */
@Table(name = "ExamineDto")
public class ExamineDto implements Serializable {

	@Column(name = "id", isId = true)
	private Integer id;
	@Column(name = "userName")
	private String userName;
	@Column(name = "codeIdentify")
	private String codeIdentify;
	@Column(name = "toke")
	private String toke;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCodeIdentify() {
		return codeIdentify;
	}

	public void setCodeIdentify(String codeIdentify) {
		this.codeIdentify = codeIdentify;
	}

	public String getToke() {
		return toke;
	}

	public void setToke(String toke) {
		this.toke = toke;
	}
}

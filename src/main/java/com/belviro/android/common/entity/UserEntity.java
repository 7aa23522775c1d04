package com.belviro.android.common.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A contact's name, nickname, picture and signature cached by xUtils in table "UserEntity", per
 * logged-in account (loginName).
 */
@Table(name = "UserEntity")
public class UserEntity implements Serializable {

	@Column(name = "id", isId = true)
	private Integer id;
	@Column(name = "name")
	private String name;
	@Column(name = "nickname")
	private String nickname;
	@Column(name = "headpic")
	private String headpic;
	@Column(name = "signature")
	private String signature;
	@Column(name = "loginName")
	private String loginName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadpic() {
		return headpic;
	}

	public void setHeadpic(String headpic) {
		this.headpic = headpic;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * An account that logged in on this device, kept by xUtils in table "CurrentUserInfo" for the
 * account list and switching; date is the last login, uid and platStr the third-party identity of
 * an account that logged in through one.
 */
@Table(name = "CurrentUserInfo")
public class CurrentUserInfo implements Serializable {

	// A primitive: xUtils gives a new row its id only when the auto id reads 0.
	@Column(name = "id", isId = true)
	private int id;
	@Column(name = "name")
	private String name;
	@Column(name = "password")
	private String password;
	@Column(name = "email")
	private String email;
	@Column(name = "headpic")
	private String headpic;
	@Column(name = "nickname")
	private String nickname;
	@Column(name = "date")
	private Date date;
	@Column(name = "uid")
	private String uid;
	@Column(name = "platStr")
	private String platStr;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHeadpic() {
		return headpic;
	}

	public void setHeadpic(String headpic) {
		this.headpic = headpic;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getUid() {
		return uid;
	}

	public String getPlatStr() {
		return platStr;
	}
}

package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * The user handed back by the login screen (extra Const.KEY_LOGIN_SUCCESS).
 */
public class CurrentUser implements Serializable {

	private String name;
	private String nickname;
	private String headpic;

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
}

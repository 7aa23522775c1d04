package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * One identity (role) of the logged-in user.
 */
public class UserIdentifys implements Serializable {

	private String identify;

	public String getIdentify() {
		return identify;
	}

	public void setIdentify(String identify) {
		this.identify = identify;
	}
}

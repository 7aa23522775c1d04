package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * The user's cloud terminal: its type (chci) and its binding state (chciStatus, "T" when bound).
 */
public class MyCloudTerminalEntity implements Serializable {

	private int chci;
	private String chciStatus;

	public int getChci() {
		return chci;
	}

	public String getChciStatus() {
		return chciStatus;
	}
}

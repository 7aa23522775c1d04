package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of the cloud-terminal status query: state 0 is success.
 */
public class MyCloudTerminalStatusEntity implements Serializable {

	private int state;
	private String stateInfo;
	private MyCloudTerminalEntity resInfo;

	public int getState() {
		return state;
	}

	public String getStateInfo() {
		return stateInfo;
	}

	public MyCloudTerminalEntity getResInfo() {
		return resInfo;
	}
}

package com.belviro.hmt.service;

/**
 * Callbacks after the connection is lost: reconnect, show the lost state, tell the user.
 */
public interface DisConnectProcessor {

	void connectAction();

	void disconnectUI();

	void tipsUpdate(String tips);
}

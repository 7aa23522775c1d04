package com.belviro.hmt.service;

/**
 * Callbacks of the connecting client: connecting begins, the login failed.
 */
public interface SuperConnectProcessor {

	void beginConnecting();

	void loginException();
}

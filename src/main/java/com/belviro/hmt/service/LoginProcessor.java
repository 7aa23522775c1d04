package com.belviro.hmt.service;

/**
 * Sends the login once the connection is made.
 */
public interface LoginProcessor extends SuperConnectProcessor {

	void connectAction();
}

package com.belviro.hmt.service;

/**
 * Sends the reconnect call once the connection is made again.
 */
public interface ConnectProcessor extends SuperConnectProcessor {

	void connectAction();
}

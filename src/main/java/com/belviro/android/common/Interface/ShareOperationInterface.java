package com.belviro.android.common.Interface;

/**
 * What to do when a target is picked in the share pop-up: a platform (QQ, WeChat, …, the app's
 * own chat), text message, or more.
 */
public interface ShareOperationInterface {

	void process(String platFormName, Object transferObj);

	void processSms(String platFormName, Object transferObj);

	void processMore(String platFormName, Object transferObj);
}

package com.belviro.hmt.service;

import cn.cimp.im.dto.ConnServerDTO;

/**
 * 连接回调服务（用于监听连接状态、接收消息）
 */
public interface SimpleConnectionService {

	/**
	 * 获取连接服务器信息
	 * @return
	 */
	ConnServerDTO getConnServerDTO();

	/**
	 * 获取登录凭证
	 * @return
	 */
	String getLoginTicektKey();

	/**
	 * 连接成功回调
	 */
	void connectSuccess();

	/**
	 * 连接异常
	 */
	void connectError();

	/**
	 * 登录异常
	 */
	void loginException();

	/**
	 * 接收消息回调
	 * @param message
	 */
	void messageRecevied(String message);

}

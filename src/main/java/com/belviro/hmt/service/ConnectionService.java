package com.belviro.hmt.service;

import cn.cimp.im.dto.ConnServerDTO;
import com.belviro.domain.Call;

/**
 * 连接回调服务（用于监听连接状态、接收已解析的调用）
 */
public interface ConnectionService {

	ConnServerDTO getConnServerDTO();

	String getLoginTicektKey();

	void connectSuccess();

	void connectError();

	void loginException();

	/**
	 * 接收消息回调
	 */
	void messageRecevied(Call call);
}

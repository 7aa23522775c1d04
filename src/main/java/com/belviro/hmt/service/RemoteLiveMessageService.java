/*
 * Pushes LiveGroupMessage or LivePrivateMessage objects to a list of recipient strings; the group
 * overload receives the group's member list.
 */
package com.belviro.hmt.service;

import com.belviro.hmt.domain.LiveGroupMessage;
import com.belviro.hmt.domain.LivePrivateMessage;

import java.util.List;

public interface RemoteLiveMessageService {
	/**
	 * 群消息推送
	 * @param liveGroupMessage
	 */
	void sendMsg(LiveGroupMessage liveGroupMessage, List<String> memberList);

	/**
	 * 私聊消息推送
	 * @param livePrivateMessage
	 */
	void sendMsg(LivePrivateMessage livePrivateMessage, List<String> sendObjStrList);
}

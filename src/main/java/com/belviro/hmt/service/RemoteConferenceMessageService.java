/*
 * Sends conference messages to a list of target strings, with one overload for group messages and
 * another for private messages.
 */
package com.belviro.hmt.service;

import com.belviro.hmt.domain.ConferenceGroupMessage;
import com.belviro.hmt.domain.ConferencePrivateMessage;

import java.util.List;

public interface RemoteConferenceMessageService {
    void sendMsg(ConferenceGroupMessage conferenceGroupMessage, List<String> sendObjStrList);
    /**
     * 议事会私聊消息推送
     * @param conferencePrivateMessage
     */
    void sendMsg(ConferencePrivateMessage conferencePrivateMessage, List<String> sendObjStrList);
}

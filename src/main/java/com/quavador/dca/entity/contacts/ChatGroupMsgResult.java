package com.quavador.dca.entity.contacts;

/**
 * A page of group chat messages.
 */
public class ChatGroupMsgResult {
}

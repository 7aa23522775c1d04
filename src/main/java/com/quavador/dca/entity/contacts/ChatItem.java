package com.quavador.dca.entity.contacts;

/**
 * A group chat.
 */
public class ChatItem {
}

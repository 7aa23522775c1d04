package com.quavador.dca.entity.contacts;

/**
 * Body of a group chat creation.
 */
public class ChatCreateRequest {
}

package com.quavador.dca.entity.device;

/**
 * A page of voice messages.
 */
public class ChatMessageDataResult {
}

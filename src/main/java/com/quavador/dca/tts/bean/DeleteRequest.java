package com.quavador.dca.tts.bean;

/**
 * Body of deleting a voice copy.
 */
public class DeleteRequest {
}

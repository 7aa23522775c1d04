package com.quavador.dca.tts.bean;

/**
 * Result of uploading a recording.
 */
public class UploadResult {
}

package com.quavador.dca.tts.bean;

/**
 * Custom voice settings of a training task.
 */
public class CustomInfo {
}

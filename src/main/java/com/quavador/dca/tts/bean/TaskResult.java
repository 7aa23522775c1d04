package com.quavador.dca.tts.bean;

/**
 * State of a voice copy training task.
 */
public class TaskResult {
}

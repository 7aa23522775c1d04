package com.quavador.dca.tts.bean;

/**
 * Answer of starting a training: the task id.
 */
public class TrainResult {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}

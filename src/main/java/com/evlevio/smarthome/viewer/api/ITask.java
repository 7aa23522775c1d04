package com.evlevio.smarthome.viewer.api;

/**
 * A request sent to the viewer engine, which can be cancelled by its id.
 */
public interface ITask {
    void cancelRequest();

    int getTaskId();
}

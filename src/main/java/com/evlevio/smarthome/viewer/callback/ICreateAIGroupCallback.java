package com.evlevio.smarthome.viewer.callback;

/**
 * The id of the AI group created.
 */
public interface ICreateAIGroupCallback extends IBaseCallback {
    void onSuccess(String groupId);
}

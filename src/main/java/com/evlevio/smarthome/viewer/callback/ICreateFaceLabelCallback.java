package com.evlevio.smarthome.viewer.callback;

/**
 * The id of the face label created.
 */
public interface ICreateFaceLabelCallback extends IBaseCallback {
    void onSuccess(String faceLabelId);
}

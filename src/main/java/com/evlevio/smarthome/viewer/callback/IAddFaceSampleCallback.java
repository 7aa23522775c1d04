package com.evlevio.smarthome.viewer.callback;

/**
 * The id of the face sample added to a label.
 */
public interface IAddFaceSampleCallback extends IBaseCallback {
    void onSuccess(String sampleId);
}

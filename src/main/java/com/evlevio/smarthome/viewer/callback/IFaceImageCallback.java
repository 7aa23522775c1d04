package com.evlevio.smarthome.viewer.callback;

/**
 * Where a face picture was saved.
 */
public interface IFaceImageCallback extends IBaseCallback {
    void onSuccess(String imagePath);
}

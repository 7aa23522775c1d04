/*
 * Supplies media objects for MediaFactory. The stream object is the shared StreamProvider
 * instance. Image, message and record objects are built new on every call, bound to the given
 * device id and not cached, so two calls with the same id give two separate objects.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.factory.MediaFactory;

public class DefaultMediaFactory implements MediaFactory {

    @Override
    public IZJViewerStream getStreamInstance() {
        return StreamProvider.getInstance();
    }

    @Override
    public IZJViewerImage newImageInstance(String deviceId) {
        return new ViewerImageImpl(deviceId);
    }

    @Override
    public IZJViewerMessage newMessageInstance(String deviceId) {
        return new ViewerMessageImpl(deviceId);
    }

    @Override
    public IZJViewerRecord newRecordInstance(String deviceId) {
        return new ViewerRecordImpl(deviceId);
    }
}

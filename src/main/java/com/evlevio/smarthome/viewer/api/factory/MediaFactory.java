package com.evlevio.smarthome.viewer.api.factory;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;

/**
 * Makes the media parts of the viewer: streams, pictures, messages, recordings.
 */
public interface MediaFactory {
    IZJViewerStream getStreamInstance();

    IZJViewerImage newImageInstance(String deviceId);

    IZJViewerMessage newMessageInstance(String deviceId);

    IZJViewerRecord newRecordInstance(String deviceId);
}

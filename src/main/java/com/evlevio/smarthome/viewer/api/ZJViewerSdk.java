package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.api.factory.MediaFactory;
import com.evlevio.smarthome.viewer.api.factory.SdkFactory;
import com.evlevio.smarthome.viewer.api.factory.ViewerFactory;
import com.evlevio.smarthome.viewer.api.impl.DefaultMediaFactory;
import com.evlevio.smarthome.viewer.api.impl.DefaultSdkFactory;
import com.evlevio.smarthome.viewer.api.impl.DefaultViewerFactory;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the P2P camera viewer; its parts come from the default factories. The device side (P2P
 * engine, cameras on the network) is not part of this build: a LAN search gets no answer, so the
 * registered listeners are not called, a device reports no streams and no stream can be opened.
 */
public class ZJViewerSdk {

    private final List<ILanSearchListener> lanSearchListeners = new CopyOnWriteArrayList<>();

    private final List<IRecordMP4Listener> recordMP4Listeners = new CopyOnWriteArrayList<>();

    private final SdkFactory sdkFactory = new DefaultSdkFactory();

    private final ViewerFactory viewerFactory = new DefaultViewerFactory();

    private final MediaFactory mediaFactory = new DefaultMediaFactory();

    private ZJViewerSdk() {
    }

    public static ZJViewerSdk getInstance() {
        return Holder.INSTANCE;
    }

    public IZJViewerUser getUserInstance() {
        return sdkFactory.getUserInstance();
    }

    public IZJViewerOld getOldInstance() {
        return sdkFactory.getOldInstance();
    }

    public IZJViewerStream getStreamInstance() {
        return mediaFactory.getStreamInstance();
    }

    public void registerLanSearchListener(ILanSearchListener listener) {
        if (listener != null && !lanSearchListeners.contains(listener)) {
            lanSearchListeners.add(listener);
        }
    }

    public void unregisterLanSearchListener(ILanSearchListener listener) {
        lanSearchListeners.remove(listener);
    }

    public void registerRecordMP4Listener(IRecordMP4Listener listener) {
        if (listener != null && !recordMP4Listeners.contains(listener)) {
            recordMP4Listeners.add(listener);
        }
    }

    public void unregisterRecordMP4Listener(IRecordMP4Listener listener) {
        recordMP4Listeners.remove(listener);
    }

    /**
     * Hands the end of a recording (its result code and file) to every registered record listener.
     */
    public void dispatchRecordMP4Result(int code, String filePath) {
        for (IRecordMP4Listener listener : recordMP4Listeners) {
            listener.onRecordResult(code, filePath);
        }
    }

    /**
     * A new wrapper for each call, bound to the device id.
     */
    public IZJViewerDevice newDeviceInstance(final String deviceId) {
        return viewerFactory.newDeviceInstance(deviceId);
    }

    public IZJViewerIoT newIoTInstance(String deviceId) {
        return viewerFactory.newIoTInstance(deviceId);
    }

    private static class Holder {
        private static final ZJViewerSdk INSTANCE = new ZJViewerSdk();
    }
}

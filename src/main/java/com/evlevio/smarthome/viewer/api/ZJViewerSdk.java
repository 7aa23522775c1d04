package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the P2P camera viewer. The device side (P2P engine, cameras on the network) is not part
 * of this build: a LAN search gets no answer, so the registered listeners are not called, and a
 * device reports no streams.
 */
public class ZJViewerSdk {

    private final List<ILanSearchListener> lanSearchListeners = new CopyOnWriteArrayList<>();

    private final IZJViewerUser userInstance = new IZJViewerUser() {
        @Override
        public int startLanSearch() {
            // No engine answers here; 0 means the search was started.
            return 0;
        }
    };

    private ZJViewerSdk() {
    }

    public static ZJViewerSdk getInstance() {
        return Holder.INSTANCE;
    }

    public IZJViewerUser getUserInstance() {
        return userInstance;
    }

    public void registerLanSearchListener(ILanSearchListener listener) {
        if (listener != null && !lanSearchListeners.contains(listener)) {
            lanSearchListeners.add(listener);
        }
    }

    /**
     * A new wrapper for each call, bound to the device id.
     */
    public IZJViewerDevice newDeviceInstance(final String deviceId) {
        return new IZJViewerDevice() {
            @Override
            public CameraBean getCamInfo() {
                return new CameraBean();
            }
        };
    }

    private static class Holder {
        private static final ZJViewerSdk INSTANCE = new ZJViewerSdk();
    }
}

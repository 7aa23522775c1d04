package com.evlevio.smarthome.viewer.api;

/**
 * The account side of the viewer: finding devices on the local network.
 */
public interface IZJViewerUser {
    /**
     * Starts a LAN search; each device found goes to the listeners registered with
     * ZJViewerSdk.registerLanSearchListener.
     */
    int startLanSearch();
}

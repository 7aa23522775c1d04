package com.evlevio.smarthome.viewer.callback;

/**
 * A plain notification with no result (renderer ready, no frames for a while...).
 */
public interface Callback {
    void onCallback();
}

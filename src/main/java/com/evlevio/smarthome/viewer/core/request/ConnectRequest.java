package com.evlevio.smarthome.viewer.core.request;

/**
 * A connection request: send() as for any request, then onSuccess or onFailure once it is through
 * or has been given up.
 */
public interface ConnectRequest extends TaskRequest {
    void onSuccess();

    void onFailure();
}

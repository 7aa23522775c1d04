package com.evlevio.smarthome.viewer.core.request;

/**
 * A request to the viewer engine: send() hands it over and gives its request id, or
 * ErrorEnum.ERR when it could not be sent.
 */
public interface TaskRequest {
    int send();
}

package com.quavador.dca.entity.device.config;

/**
 * Display configuration as read back.
 */
public class ShowDeviceConfigResponse {
}

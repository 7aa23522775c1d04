package com.quavador.dca.entity.device.config;

/**
 * Display configuration stored under the key "showDeviceConfig".
 */
public class ShowDeviceConfig {
}

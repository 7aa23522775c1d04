package com.quavador.dca.entity.device;

/**
 * A device type the app server knows.
 */
public class DeviceTypeBean {
}

package com.quavador.dca.entity.device;

/**
 * A voice/video call record of the device.
 */
public class AvRecordBean {
}

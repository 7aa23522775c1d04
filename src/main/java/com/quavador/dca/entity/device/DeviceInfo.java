package com.quavador.dca.entity.device;

/**
 * Device details pushed with the player state.
 */
public class DeviceInfo {
}

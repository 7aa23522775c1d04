package com.evlevio.smarthome.viewer.api.activator;

/**
 * Makes the activators that add a new camera to the account (by QR code...).
 */
public interface IZJActivatorFactory {
}

package com.evlevio.smarthome.viewer.api;

/**
 * Event pictures of one device (on its card or in the cloud).
 */
public interface IZJViewerImage {
}

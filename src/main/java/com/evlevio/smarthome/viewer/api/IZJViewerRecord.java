package com.evlevio.smarthome.viewer.api;

/**
 * The recordings of one device (on its card or in the cloud).
 */
public interface IZJViewerRecord {
}

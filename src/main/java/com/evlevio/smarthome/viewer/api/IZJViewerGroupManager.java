package com.evlevio.smarthome.viewer.api;

/**
 * The account's device groups: making, listing and removing them.
 */
public interface IZJViewerGroupManager {
}

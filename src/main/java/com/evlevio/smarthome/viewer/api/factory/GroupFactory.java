package com.evlevio.smarthome.viewer.api.factory;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;

/**
 * Makes the device group parts of the viewer.
 */
public interface GroupFactory {
    IZJViewerGroup newGroupInstance(String groupId);

    IZJViewerGroupManager getGroupManagerInstance();
}

package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;

/**
 * One device group.
 */
class ViewerGroupImpl implements IZJViewerGroup {
    private final String groupId;

    ViewerGroupImpl(String groupId) {
        this.groupId = groupId;
    }
}

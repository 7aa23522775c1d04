package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;

/**
 * The account's device groups.
 */
public final class GroupManagerProvider implements IZJViewerGroupManager {
    private static final GroupManagerProvider INSTANCE = new GroupManagerProvider();

    private GroupManagerProvider() {
    }

    public static GroupManagerProvider getInstance() {
        return INSTANCE;
    }
}

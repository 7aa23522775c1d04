/*
 * Supplies group objects for GroupFactory: each newGroupInstance call builds a separate
 * ViewerGroupImpl for the id, while the manager is the shared GroupManagerProvider instance.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.factory.GroupFactory;

public class DefaultGroupFactory implements GroupFactory {

    @Override
    public IZJViewerGroup newGroupInstance(String groupId) {
        return new ViewerGroupImpl(groupId);
    }

    @Override
    public IZJViewerGroupManager getGroupManagerInstance() {
        return GroupManagerProvider.getInstance();
    }
}

package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;

/**
 * The account side of the viewer. No engine answers a LAN search here, so no device is ever
 * reported.
 */
public final class UserProvider implements IZJViewerUser {
    private static final UserProvider INSTANCE = new UserProvider();

    private UserProvider() {
    }

    public static UserProvider getInstance() {
        return INSTANCE;
    }

    /**
     * 0: the search was started.
     */
    @Override
    public int startLanSearch() {
        return 0;
    }
}

package com.belviro.android.hmt.util;

import com.belviro.tools.Client;

/**
 * Network helpers of the IM client.
 */
public class NetworkUtils {

    /**
     * Connects the IM client again once the network is back (not after the user logged out, nor
     * while still connected). Without the server data of a login there is nothing to reconnect to.
     */
    public static void reConnect() {
        if (Client.INSTANCE.getServerBasicData() == null) {
            return;
        }
        Client.INSTANCE.createReconnectClientServer();
    }
}

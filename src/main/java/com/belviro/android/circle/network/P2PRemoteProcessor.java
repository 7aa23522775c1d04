/*
 * Handles the P2P_CONNECT push by handing the raw JSON to DataParse, which does all parsing and
 * any dispatch.
 */
package com.belviro.android.circle.network;

import com.belviro.android.hmt.live.utils.DataParse;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

@RemotePush(pushId = "P2P_CONNECT")
public class P2PRemoteProcessor implements RemotePushProcessor {
    @Override
    public void invoke(String objectJson) {
        DataParse.INSTANCE.parseP2pBaseJson(objectJson);
    }
}

/*
 * Handles the selfCardVirtualAnchor push by letting DataParse parse the JSON into a
 * VirtualPersonPushDto and posting that object through EventBusManager.
 */
package com.belviro.android.circle.network;

import com.belviro.android.circle.network.entity.VirtualPersonPushDto;
import com.belviro.android.hmt.live.utils.DataParse;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;
import com.belviro.base_library.manager.EventBusManager;

@RemotePush(pushId = "selfCardVirtualAnchor")
public class SelfCardRemoteProcessor implements RemotePushProcessor {
    @Override
    public void invoke(String objectJson) {
        VirtualPersonPushDto virtualPersonPushDto=DataParse.INSTANCE.selfCardEvent(objectJson);
        EventBusManager.INSTNNCE.post(virtualPersonPushDto);
    }
}

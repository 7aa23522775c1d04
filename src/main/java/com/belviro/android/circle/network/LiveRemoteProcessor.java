/*
 * Handles the HMT_LIVE push by handing the raw JSON to DataParse, which does all parsing and any
 * dispatch.
 */
package com.belviro.android.circle.network;

import com.belviro.android.hmt.live.utils.DataParse;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

/**
 * 直播远端消息解析处理类
 */
@RemotePush(pushId = "HMT_LIVE")
public class LiveRemoteProcessor implements RemotePushProcessor {
    @Override
    public void invoke(String objectJson) {
        DataParse.INSTANCE.parseLiveBaseJson(objectJson);
    }
}

/*
 * Handles the selfCardAuthorization push by letting DataParse parse the JSON into a
 * SystemSelfcardNotice and posting it through EventBusManager.
 */
package com.belviro.android.circle.network;

import com.belviro.android.hmt.live.utils.DataParse;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.hmt.domain.SystemSelfcardNotice;

@RemotePush(pushId = "selfCardAuthorization")
public class SelfCardExamineProcessor implements RemotePushProcessor {
    @Override
    public void invoke(String objectJson) {
        SystemSelfcardNotice systemSelfcardNotice = DataParse.INSTANCE.selfCardExamine(objectJson);
        EventBusManager.INSTNNCE.post(systemSelfcardNotice);
    }
}

/*
 * Handles the selfCardBeAuthorization push by letting DataParse parse the JSON into an ExamineVo
 * and posting it through EventBusManager.
 */
package com.belviro.android.circle.network;

import com.belviro.android.common.entity.ExamineVo;
import com.belviro.android.hmt.live.utils.DataParse;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;
import com.belviro.base_library.manager.EventBusManager;

@RemotePush(pushId = "selfCardBeAuthorization")
public class SelfCardExamineResultProcessor implements RemotePushProcessor {
    @Override
    public void invoke(String objectJson) {
        ExamineVo examineVo = DataParse.INSTANCE.selfCardExamineResult(objectJson);
        EventBusManager.INSTNNCE.post(examineVo);
    }
}

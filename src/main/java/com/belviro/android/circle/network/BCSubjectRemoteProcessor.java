/*
 * Handles the bcSubject push without reading its payload: it saves a CircleRedEntity built from 2
 * and true and posts the saved entity as an update event.
 */
package com.belviro.android.circle.network;

import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

/**
 * 朋友圈-本地发布 - 远端推送逻辑处理类
 */
@RemotePush(pushId = "bcSubject")
public class BCSubjectRemoteProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        // The event carries the entity returned by save, not the one constructed on this line.
        CircleRedEntity redEntity = CircleRedEntityUtils.INSATTNCE.save(new CircleRedEntity(2, true));
        EventBusUtils.getInstance().post(new CircleRedEvent.OnUpdateEvent(redEntity));
    }

}

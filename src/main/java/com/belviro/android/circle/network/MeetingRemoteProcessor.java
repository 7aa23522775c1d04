/*
 * Handles the HMT_MEETING push by letting DataParse turn the JSON into a MeetingDetailBean and
 * posting that bean on the event bus wrapped in a meeting push event.
 */
package com.belviro.android.circle.network;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.live.utils.DataParse;
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

@RemotePush(pushId = "HMT_MEETING")
public class MeetingRemoteProcessor implements RemotePushProcessor {
    @Override
    public void invoke(String objectJson) {
        MeetingDetailBean meetingInfoBean = DataParse.INSTANCE.parseMeetingBaseJson(objectJson);
        EventBusUtils.getInstance().post(new SendMessageEvent.MeetingPushEvent(meetingInfoBean));
    }

}

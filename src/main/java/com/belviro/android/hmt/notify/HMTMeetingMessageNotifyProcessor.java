/*
 * Registers a notification processor for the HMT_MEETING message type that stores nothing and
 * never alerts: its persistence overrides return null or do nothing, and both notify checks return
 * false. Message content is read by casting the incoming message to NewsMessage, the class
 * getSongNetMessageClass declares. The same constant serves as both the accepted message type and
 * the newest-list type.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.example.com.belviro.R;

import java.util.List;

public class HMTMeetingMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor {

    /**
     * This is public, static and not final, so reassigning it changes what both getTypes and
     * getNewestType report.
     */
    public static String HMT_MEETING = "HMT_MEETING";

    @Override
    public NewestLocalMessageEntity saveOrUpdateNewestDataBase(ChatEntity messageHistory) {
        return null;
    }

    @Override
    public NewestLocalMessageEntity saveOrUpdateNewestDataBase(SuperMessage simpleMessage, int notReadCount) {
        return null;
    }

    @Override
    public ChatEntity saveHistoryDataBase(SuperMessage simpleMessage) {
        return null;
    }


    @Override
    public void saveOrUpdateMessages(List<? extends SuperMessage> list) {

    }

    @Override
    protected String doGetTitle() {
        return "会议聊天";
    }

    @Override
    public boolean isNeedNotify(SuperMessage simpleMessage) {
        return false;
    }

    @Override
    public boolean isNeedSoundAndVibfrator(SuperMessage simpleMessage) {
        return false;
    }

    @Override
    public String getContend(SuperMessage groupMessage) {
        // A SuperMessage of any other runtime class makes this cast throw ClassCastException.
        NewsMessage newsMessage = (NewsMessage) groupMessage;
        return newsMessage.getContent();
    }

    @Override
    public String[] getTypes() {
        return new String[] {HMT_MEETING};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return NewsMessage.class;
    }


    @Override
    public String getNewestType() {
        return HMT_MEETING;
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity simpleNewestInfVo) {
        // The head picture is a drawable resource id written as a decimal string.
        return String.valueOf(R.mipmap.news_newest);
    }


}

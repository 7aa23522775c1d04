/*
 * Fallback processor for messages typed "default". It reads the content from NewsMessage, uses a
 * fixed title and head pic, and turns off notification. Every save method here returns null or
 * does nothing, so these messages never reach the database.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

public class DefaultMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor {

    /**
     * The field is public and not final. It serves as both the handled type and the newest type,
     * so reassigning it changes both together.
     */
    public static String DEFAULT_TYPE = "default";

    @Override
    public String getContend(SuperMessage superMessage) {
        return ((NewsMessage)superMessage).getContent();
    }

    @Override
    public String[] getTypes() {
        return new String[] {DEFAULT_TYPE};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return NewsMessage.class;
    }

    @Override
    public String getNewestType() {
        return DEFAULT_TYPE;
    }

    @Override
    protected String doGetTitle() {
        return "未知消息";
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity newest) {
        return "2131692795";
    }

    @Override
    public boolean isNeedNotify(SuperMessage superMessage) {
        return false;
    }

    @Override
    public ChatEntity saveHistoryDataBase(SuperMessage superMessage) {
        return null;
    }

    @Override
    public void saveOrUpdateMessages(List<? extends SuperMessage> superMessages) {

    }

    @Override
    public NewestLocalMessageEntity saveOrUpdateNewestDataBase(ChatEntity newestChatEntity) {
        return null;
    }

    @Override
    public NewestLocalMessageEntity saveOrUpdateNewestDataBase(SuperMessage superMessage, int type) {
        return null;
    }



}

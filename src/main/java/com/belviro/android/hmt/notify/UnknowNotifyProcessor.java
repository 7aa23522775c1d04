/*
 * Handles messages of unknown type. The preview shows the message's own content, the newest-list
 * entry uses a fixed title and a fixed head-picture value, and no chat entity is saved and no
 * sound is chosen.
 */
package com.belviro.android.hmt.notify;

import android.net.Uri;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.UnknownMessage;
import com.belviro.hmt.vo.SuperMessage;

public class UnknowNotifyProcessor extends AbstractOtherMessageNotifyProcessor {


    @Override
    public String getContend(SuperMessage message) {
        UnknownMessage systemNotice = (UnknownMessage) message;
        return systemNotice.getContend();
    }

    @Override
    public String[] getTypes() {
        return new String[]{EnumMessageType.UNKNOWN.name()};
    }

    /**
     * Returning null means no ChatEntity results from an unknown message.
     */
    @Override
    protected ChatEntity saveAndUpdateMessageUI(SuperMessage message) {
        //未知消息啥也不处理
        return null;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return UnknownMessage.class;
    }

    @Override
    public String getNewestType() {
        return  EnumNewestType.UNKNOWN.name();
    }

    @Override
    protected String doGetTitle() {
        return "未知消息";
    }

    /**
     * The same constant is returned for every entry; the argument is unused.
     */
    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity newestLocalMessageEntity) {
        return "2131692287";
    }


    /**
     * Null for every message, so no sound URI is supplied for unknown messages.
     */
    @Override
    public Uri getSoundUri(SuperMessage message) {
        return null;
    }
}

/*
 * Handles system notice messages: the preview shows the notice title, the newest-list entry uses a
 * fixed title and a fixed head-picture value, and one network type maps to this processor.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.vo.SuperMessage;

public class SystemNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor {


    /**
     * Unlike the other notices, the preview uses the title rather than the body.
     */
    @Override
    public String getContend(SuperMessage message) {
        SystemNotice systemNotice = (SystemNotice) message;
        return systemNotice.getTitle();
    }

    @Override
    public String[] getTypes() {
        return new String[]{EnumMessageType.MESSAGE_SYSTEM_NOTICE.name()};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return SystemNotice.class;
    }

    @Override
    public String getNewestType() {
        return  EnumNewestType.SYSTEM_NOTICE.name();
    }

    @Override
    protected String doGetTitle() {
        return "系统消息";
    }

    /**
     * The same constant is returned for every entry; the argument is unused.
     */
    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity newestLocalMessageEntity) {
        return "2131693248";
    }
}

/*
 * Handles six payment, refund, withdrawal and recharge message types under the single newest type
 * FIRST_CLOUDY_PAY_NOTICE. Preview text comes from NewestTools.create applied to the
 * FirstCloudyPayNotice. saveAndUpdateMessageUI publishes the notice wrapped in a
 * NewestFirstNotifyEvent instead of returning a chat entity. The title is a fixed Chinese label
 * and the head picture a fixed numeric string.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.FirstCloudyPayNotice;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.NewestTools;

public class FirstCloudyPayNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor {
    @Override
    public String getContend(SuperMessage message) {
        return NewestTools.create((FirstCloudyPayNotice) message).getContend();
    }

    @Override
    public String[] getTypes() {
        // Every listed type name routes to this processor, so each of these messages must arrive
        // as a FirstCloudyPayNotice, because the methods here cast to that class.
        return new String[]{EnumMessageType.MESSAGE_QR_PAY_NOTICE.name()
        ,EnumMessageType.REFUND_NOTICE.name()
        ,EnumMessageType.MESSAGE_WITHDRAWS_NOTICE.name()
        ,EnumMessageType.MESSAGE_RECHARGE_NOTICE.name()
        ,EnumMessageType.MESSAGE_SHOP_PAY_NOTICE.name()
        ,EnumMessageType.MESSAGE_SHOP_REFUND_NOTICE.name()};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return FirstCloudyPayNotice.class;
    }

    @Override
    public String getNewestType() {
        return EnumNewestType.FIRST_CLOUDY_PAY_NOTICE.name();
    }

    @Override
    protected ChatEntity saveAndUpdateMessageUI(SuperMessage superMessage) {
        FirstCloudyPayNotice sysNotice = (FirstCloudyPayNotice) superMessage;
        // Listeners get the whole notice inside NewestFirstNotifyEvent; the null return means no
        // ChatEntity is made.
        EventBusUtils.getInstance().post(new EBChatMsgEvent.NewestFirstNotifyEvent(sysNotice));
        return null;
    }

    @Override
    protected String doGetTitle() {
        return "首云服务";
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
        // The same literal is returned for every entity; messageEntity is not read.
        return "2131692466";
    }
}

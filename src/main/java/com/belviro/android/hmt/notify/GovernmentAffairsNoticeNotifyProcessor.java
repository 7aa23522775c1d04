/*
 * Handles MESSAGE_GOVERNMENT_AFFAIRS_NOTICE messages under the GOVERNMENT_AFFAIRS_NOTICE newest
 * type. It uses the notice's title as the preview text, a fixed Chinese label as the title and a
 * fixed numeric head picture string. Saving and UI updates are not overridden here.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.GovernmentAffairsNotice;
import com.belviro.hmt.vo.SuperMessage;

public class GovernmentAffairsNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor {

    @Override
    public String getContend(SuperMessage superMessage) {
        GovernmentAffairsNotice governmentAffairsNotice = (GovernmentAffairsNotice) superMessage;
        // Only the title is shown in the preview, not the notice body; a null title is returned as
        // null.
        return governmentAffairsNotice.getTitle();
    }

    @Override
    public String[] getTypes() {
        return new String[]{EnumMessageType.MESSAGE_GOVERNMENT_AFFAIRS_NOTICE.name()};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return GovernmentAffairsNotice.class;
    }

    @Override
    public String getNewestType() {
        return EnumNewestType.GOVERNMENT_AFFAIRS_NOTICE.name();
    }
    @Override
    protected String doGetTitle() {
        return "政务通知";
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
        // The same literal is returned for every entity; messageEntity is not read.
        return "2131689997";
    }
}

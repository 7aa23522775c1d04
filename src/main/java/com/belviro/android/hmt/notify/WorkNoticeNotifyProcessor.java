/*
 * Handles work notice messages. Instead of saving a chat entity, each notice is broadcast on the
 * event bus, with an extra event for task and project types. Clock-type notices get a packaged
 * sound resource, while other types get none. The preview shows the notice content, and the
 * newest-list entry uses a fixed title and a fixed head-picture value.
 */
package com.belviro.android.hmt.notify;

import android.net.Uri;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.WorkNotice;
import com.belviro.hmt.vo.SuperMessage;

public class WorkNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor {


    @Override
    public String getContend(SuperMessage message) {
        WorkNotice systemNotice = (WorkNotice) message;
        return systemNotice.getContend();
    }

    @Override
    public String[] getTypes() {
        return new String[]{EnumMessageType.MESSAGE_WORK_NOTICE.name()};
    }
    /**
     * A project notice posts ReviceWorkNotice(true) and then WorkNoticeEvent. A task notice posts
     * ReviceWorkNotice(false) and then WorkNoticeEvent. Any other type posts only WorkNoticeEvent.
     * Null is returned, so no chat entity is saved here.
     */
    @Override
    protected ChatEntity saveAndUpdateMessageUI (SuperMessage message){
        WorkNotice workNotice = (WorkNotice) message;
        //工作类型为6或7时额外发送ReviceWorkNotice事件
        int workType = workNotice.getWorkType();
        boolean postStatisticsFlag = workType == WorkNotice.WORK_TYPE_OF_TASK || workNotice.getWorkType() == WorkNotice.WORK_TYPE_OF_PROJECT;
        // True only for project notices, so task notices post the extra event with false.
        boolean isAbsenceManager = workNotice.getWorkType() == WorkNotice.WORK_TYPE_OF_PROJECT;
        if (postStatisticsFlag) {
            EventBusUtils.getInstance().post(new EventMsg.ReviceWorkNotice(isAbsenceManager));
        }
        EventBusUtils.getInstance().post(new EBChatMsgEvent.WorkNoticeEvent(workNotice));
        return null;
    }

    /**
     * Clock notices get an android.resource URI built from the app's package name and a fixed
     * resource number; every other type returns null.
     */
    @Override
    public Uri getSoundUri(SuperMessage message) {
        WorkNotice workNotice = (WorkNotice) message;
        if (workNotice.getWorkType() == WorkNotice.WORK_TYPE_OF_CLOCK) {
            String uri = "android.resource://"
                    + NewApplication.instance.getPackageName() + "/2131886088";
            return Uri.parse(uri);
        } else {
            return null;
        }
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return WorkNotice.class;
    }

    @Override
    public String getNewestType() {
        return  EnumNewestType.WORK_NOTICE.name();
    }

    @Override
    protected String doGetTitle() {
        return "工作通知";
    }

    /**
     * The same constant is returned for every entry; the argument is unused.
     */
    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity newestLocalMessageEntity) {
        return "2131692356";
    }
}

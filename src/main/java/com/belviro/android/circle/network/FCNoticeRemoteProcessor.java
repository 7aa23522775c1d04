/*
 * Handles a pushed circle notice. The JSON is parsed with custom type adapters for FCNotice and
 * FCSubjectAbsract, the notice version is stored under type 14, and a service is started to update
 * the notice version for the notice's relation type. The notice is then saved; when the save gives
 * null, processing stops, though the version work has already been done. Otherwise the processor
 * posts, in this order, an update event for a saved CircleRedEntity built from the relation type
 * and 1, a count event for that relation type when one exists, and an add event for the saved
 * notice.
 */
package com.belviro.android.circle.network;

import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.event.CircleNoticeEvent;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.release.UPdateCircNoticeVersionService;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.FCNoticeTypeAdapter;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.annotation.RemotePush;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 朋友圈通知 - 远端推送逻辑处理类
 */
@RemotePush(pushId = "fcNotice")
public class FCNoticeRemoteProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        // Both adapters go into one Gson, so the FCSubjectAbsract nested in a notice is parsed by
        // SubjectTypeAdapter while the notice itself uses FCNoticeTypeAdapter.
        Map<Type, Object> map = new HashMap<>();
        map.put(FCSubjectAbsract.class, new SubjectTypeAdapter());
        map.put(FCNotice.class, new FCNoticeTypeAdapter());

        FCNotice fcNotice = GsonUtils.getGson(map).fromJson(objectJson, FCNotice.class);
        IncreateVersionUtils.saveOrUpadate(14, fcNotice.getVersion());//朋友圈通知版本号状态

        //修改版本号
        UPdateCircNoticeVersionService.startService(NewApplication.instance, fcNotice.getVersion(), fcNotice.getRelationType());

        NoticeCircleEntity noticeCircleEntity = NoticeCircleEntityUtils.INSTANCE.saveByNet(fcNotice);
        // A null result from saveByNet ends the push here, so no red-entity, count or add event is
        // posted.
        if (noticeCircleEntity == null) {
            return;
        }

        CircleRedEntity redEntity = CircleRedEntityUtils.INSATTNCE.save(new CircleRedEntity(fcNotice.getRelationType(), 1));
        EventBusUtils.getInstance().post(new CircleRedEvent.OnUpdateEvent(redEntity));

        // The count event is read back after the save above, so it already includes this notice; a
        // null result simply skips the post.
        CircleNoticeCountEvent countEvent = NoticeCircleEntityUtils.INSTANCE.get(fcNotice.getRelationType());
        if (countEvent != null) {
            EventBusUtils.getInstance().post(countEvent);
        }

        CircleNoticeEvent.OnAddEvent event = new CircleNoticeEvent.OnAddEvent(noticeCircleEntity);
        EventBusUtils.getInstance().post(event);
    }

}

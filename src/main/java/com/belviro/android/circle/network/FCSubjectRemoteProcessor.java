/*
 * Handles a pushed create or delete of a circle post made by another user. The payload is parsed
 * with SubjectTypeAdapter into a status, type, type id, version and an FCSubjectAbsract, and the
 * version is stored before the author check. Posts by the logged-in user stop there. An insert
 * status converts the post to a local CircleEntity stamped with the push version, saves and posts
 * a CircleRedEntity for its relation type, stores the post locally and posts an add event. Any
 * other status removes the local post by type id and posts a delete event with whatever
 * removeLocal returned.
 */
package com.belviro.android.circle.network;

import com.google.gson.Gson;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.network.entity.IncrementFCSubjectVo;
import com.belviro.android.circle.network.entity.IncrementUpdateTips;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.annotation.RemotePush;

/**
 * 创建朋友圈（非本地创建）- 远端推送逻辑处理类
 */
@RemotePush(pushId = "fcSubject")
public class FCSubjectRemoteProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter());
        IncrementFCSubjectVo incrementFCSubjectVo = gson.fromJson(objectJson, IncrementFCSubjectVo.class);
        FCSubjectAbsract fcSubjectAbsract = incrementFCSubjectVo.getFcSubjectAbsract();
        String status = incrementFCSubjectVo.getStatus();

        //保存版本号
        IncreateVersionUtils.saveOrUpadate(incrementFCSubjectVo.getType(), incrementFCSubjectVo.getVersion());

        //消息不响应自己
        String loginUserName = NewApplication.instance.getLoginUserName();
        if (loginUserName.equals(fcSubjectAbsract.getUserName())) {
            return;
        }

        Object event;
        if (IncrementUpdateTips.STATUS_OF_INSERT.equals(status)) {
            CircleEntity circleEntity = fcSubjectAbsract.getLocal();
            // The push version is copied onto the entity before it is stored.
            circleEntity.setVersion(incrementFCSubjectVo.getVersion());
            CircleRedEntity redEntity = CircleRedEntityUtils.INSATTNCE.save(new CircleRedEntity(circleEntity.getRelationType(), true));
            // This update event is posted before the post itself is saved locally and before the
            // add event, so its listeners run first.
            EventBusUtils.getInstance().post(new CircleRedEvent.OnUpdateEvent(redEntity));
            CircleProcesserContext.INSTANCE.saveLocal(circleEntity);
            event = new CircleEvent.OnOtherAddEvent(circleEntity);
        } else {
            // Deletes go by the push's type id, not by the parsed subject, and any status other
            // than insert, including null, takes this branch.
            CircleEntity circleEntity = CircleProcesserContext.INSTANCE.removeLocal(incrementFCSubjectVo.getTypeId());
            event = new CircleEvent.OnOtherDeleteEvent(circleEntity);
        }

        EventBusUtils.getInstance().post(event);
    }

}

/*
 * Applies a pushed like change on a circle post to the local like table and tells listeners. The
 * payload is parsed into a status and an FCLike, and likes by the logged-in user are dropped. An
 * insert status saves the converted like and posts a like event carrying the FCLike. Any other
 * status deletes the converted like and posts a cancel event carrying that local entity.
 */
package com.belviro.android.circle.network;

import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.network.entity.FCLike;
import com.belviro.android.circle.network.entity.IncrementFCLikeVo;
import com.belviro.android.circle.network.entity.IncrementUpdateTips;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.annotation.RemotePush;

/**
 * 点赞朋友圈-远端推送逻辑处理类
 */
@RemotePush(pushId = "fcLike")
public class FCLikeRemoteProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        IncrementFCLikeVo incrementFCLikeVo = GsonUtils.getBasicGson().fromJson(objectJson, IncrementFCLikeVo.class);
        FCLike fcLike = incrementFCLikeVo.getFcLike();
        String status = incrementFCLikeVo.getStatus();

        String loginUserName = NewApplication.instance.getLoginUserName();
        // Stops before saving or posting for the logged-in user's own likes.
        if (loginUserName.equals(fcLike.getUserName())) {
            return;
        }

        Object event;
        if (IncrementUpdateTips.STATUS_OF_INSERT.equals(status)) {
            PraiseCircleEntity praiseCircleEntity = fcLike.getLocal();
            PraiseCircleEntityUtils.getInstance().saveData(praiseCircleEntity);
            event = new CircleEvent.OnPrasie(fcLike);
        } else {
            // Unlike comment deletes, no stored row is looked up first: the entity built from the
            // push is passed straight to deleteData and into the cancel event.
            PraiseCircleEntity praiseCircleEntity = fcLike.getLocal();
            PraiseCircleEntityUtils.getInstance().deleteData(praiseCircleEntity);
            event = new CircleEvent.OnCancelPrasie(praiseCircleEntity);
        }

        EventBusUtils.getInstance().post(event);
    }

}

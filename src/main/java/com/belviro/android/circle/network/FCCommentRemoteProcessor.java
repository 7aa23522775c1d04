/*
 * Applies a pushed comment change on someone else's circle post to the local comment table and
 * tells listeners. The payload is parsed into a status and an FCComment, and pushes about the
 * logged-in user's own comments are dropped. An insert status saves the converted comment and
 * posts a comment event. Any other status looks up the stored comment by its server id, deletes
 * it, posts an add event for the matching notice of type 13 if one exists, and only then posts the
 * delete event.
 */
package com.belviro.android.circle.network;

import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.event.CircleNoticeEvent;
import com.belviro.android.circle.network.entity.FCComment;
import com.belviro.android.circle.network.entity.IncrementFCCommnentVo;
import com.belviro.android.circle.network.entity.IncrementUpdateTips;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.annotation.RemotePush;

/**
 * 评论朋友圈-远端推送逻辑处理类
 */
@RemotePush(pushId = "fcComment")
public class FCCommentRemoteProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        IncrementFCCommnentVo incrementFCCommnentVo = GsonUtils.getBasicGson().fromJson(objectJson, IncrementFCCommnentVo.class);
        FCComment fcComment = incrementFCCommnentVo.getFcComment();
        String status = incrementFCCommnentVo.getStatus();

        // Skips changes made by the logged-in user, so nothing is saved and no event is posted for
        // them.
        String loginUserName = NewApplication.instance.getLoginUserName();
        if (loginUserName.equals(fcComment.getUserName())) {
            return;
        }

        Object event;
        // Only the insert status is tested; every other status value, including null, is treated
        // as a delete.
        if (IncrementUpdateTips.STATUS_OF_INSERT.equals(status)) {
            CommentCircleEntity commentCircleEntity = fcComment.getLocal();
            CommentUtils.getInstance().saveData(commentCircleEntity);
            event = new CircleEvent.OnComment(fcComment);
        } else {
            Integer netId = fcComment.getId();
            CommentCircleEntity commentCircleEntity = CommentUtils.getInstance().getByNetId(netId);
            // A delete for a comment that was never stored locally ends here quietly, with no
            // event at all.
            if (commentCircleEntity == null) {
                return;
            }
            CommentUtils.getInstance().deleteData(commentCircleEntity);
            event = new CircleEvent.OnDeletComment(commentCircleEntity);

            // The query entity carries notice type 13 with the deleted comment's server id and
            // user name; whatever notice NoticeCircleEntityUtils matches on these fields is
            // re-posted as an add event.
            NoticeCircleEntity noticeQueryEntity = new NoticeCircleEntity();
            noticeQueryEntity.setCircleNoticeType(13);
            noticeQueryEntity.setNoticeTypeNetId(commentCircleEntity.getCircleCommentNetId());
            noticeQueryEntity.setNoticeUserName(commentCircleEntity.getCircleCommentUserName());
            NoticeCircleEntity noticeCircleEntity = NoticeCircleEntityUtils.INSTANCE.selectByNoticeTypeNetId(noticeQueryEntity);
            if (noticeCircleEntity != null) {
                EventBusUtils.getInstance().post(new CircleNoticeEvent.OnAddEvent(noticeCircleEntity));
            }
        }

        // Runs after any notice event, so listeners see the notice before the comment event.
        EventBusUtils.getInstance().post(event);
    }

}

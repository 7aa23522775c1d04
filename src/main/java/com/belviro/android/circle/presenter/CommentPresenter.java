/*
 * Static helpers for posting and deleting circle comments. After a successful add, the server's
 * comment is broadcast as CircleEvent.OnComment and its local form saved through CommentUtils.
 * After a successful delete, the cached comment is looked up by server id, broadcast as
 * OnDeletComment and then removed. Server rejections show stateInfo as a toast.
 */
package com.belviro.android.circle.presenter;

import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.network.entity.CommentDto;
import com.belviro.android.circle.network.entity.DeleteCircleEntity;
import com.belviro.android.circle.network.entity.FCComment;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.mall.utils.ToastTools;

import java.util.HashMap;
import java.util.Map;

public class CommentPresenter {

    /**
     * replyName is optional and sent only when non-null; subjectId is sent as its decimal text.
     */
    public static void commentCircle(int subjectId, String replyName, String content){
        Map<String,String> map = new HashMap<>();
        map.put("subjectId",""+subjectId);
        if(replyName!= null){
            map.put("replyName",replyName);
        }
        map.put("content",content);
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_COMMENT, map, new BaseCallBack<CommentDto>() {
            @Override
            public void onSuccess(CommentDto commentDto) {
                if(commentDto.getState() == 0){
                    FCComment fcComment = commentDto.getResInfo().getFcComment();
                    // Listeners get the network FCComment, while the cache stores its
                    // CommentCircleEntity conversion.
                    EventBusUtils.getInstance().post(new CircleEvent.OnComment(fcComment));
                    CommentUtils.getInstance().saveData(fcComment.getLocal());
                }else {
                    ToastTools.show(commentDto.getStateInfo());
                }
            }

            // Network errors produce no toast and no event.
            @Override
            public void onFailure(int error_code, Exception ex) {

            }
        });
    }

    public static void deleteComment(int id){
        Map<String,String> map = new HashMap<>();
        map.put("id",""+id);
        HttpManager.getInstance().post(CircleUrlConstants.COMMENT_DELETE,map,new BaseCallBack<BaseResultBeanObj<DeleteCircleEntity>>(){
            @Override
            public void onSuccess(BaseResultBeanObj<DeleteCircleEntity> deleteCircleEntityBaseResultBeanObj) {
                if(deleteCircleEntityBaseResultBeanObj.getState() == 0){
                    // Uses the id returned in resInfo, not the requested one, to find the cached
                    // comment.
                    int id = deleteCircleEntityBaseResultBeanObj.getResInfo().getId();
                    final CommentCircleEntity commentCircleEntity = CommentUtils.getInstance().getByNetId(id);
                    // When the comment is not cached, no event is posted and nothing is deleted.
                    if(commentCircleEntity != null){
                        EventBusUtils.getInstance().post(new CircleEvent.OnDeletComment(commentCircleEntity));
                        // The event is posted with the entity before it is removed from the cache,
                        // so subscribers still receive the full comment.
                        CommentUtils.getInstance().deleteData(commentCircleEntity);
                    }
                }else {
                    ToastTools.show(deleteCircleEntityBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int error_code, Exception ex) {

            }
        });
    }


}

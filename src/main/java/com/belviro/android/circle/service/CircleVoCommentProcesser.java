/*
 * Binds the comment block of a circle post: it fills a CommentListView from a CommentVo and wires
 * name taps, item taps and long presses on it. Tapping one's own comment opens a CirclePop for it.
 * Tapping someone else's comment posts a CommentEvent on the event bus with that comment's network
 * id, user name and nickname. updateMarkName rewrites display nicknames in place on the held
 * comment entities.
 */
package com.belviro.android.circle.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.event.CommentEvent;
import com.belviro.android.circle.vo.CommentVo;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.CirclePop;
import com.belviro.android.circle.widgets.CommentListView;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.ItemClickUtils;

import java.util.List;

/**
 * 评论模块处理
 * **/
@CircleVoAnnotation(circleType = EnumLocalCircleVoType.COMMENT)
public class CircleVoCommentProcesser extends AbstarctOtherVoProcessor{
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter, Context content) {
        // The key is the hashCode of "COMMENT"; the content parameter is not used.
        adapter.addItemType(EnumLocalCircleVoType.COMMENT.name().hashCode(), R.layout.comment_layout);
    }

    @Override
    public void convert(final Context context,BaseQuickAdapter adapter,BaseViewHolder helper, SuperCircleVo circleVo) {
        CommentVo commentVo=(CommentVo)circleVo;
        CommentListView commentList=helper.getView(R.id.circle_vo_commentList);
        // This is the same list object handed to the view, and the listeners below capture it, so
        // positions from the view index straight into it.
        final List<CommentCircleEntity> commentCircleEntities=commentVo.getCommentCircleEntities();
        commentList.setDatas(commentCircleEntities);
        commentList.setOnCommetNameListener(new CommentListView.OnCommetNameListener() {
            @Override
            public void onCommetNameClick(String fillName) {
                // Tapping the logged-in user's own name does nothing. Any other name opens that
                // member's detail, and the cast there needs the context to be an Activity.
                if(!fillName.equals(NewApplication.instance.getLoginUserName())){
                    ItemClickUtils.INSTANCE.showGroupMemberDetail((Activity) context ,fillName);
                }
            }
        });
        commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Guards against positions past the end: with 3 comments, position 3 returns
                // early.
                if(position>commentCircleEntities.size()-1){
                    return;
                }
                CommentCircleEntity commentCircleEntity=commentCircleEntities.get(position);
                // For the user's own comment, the popup is shown. For anyone else's, a
                // CommentEvent is posted with the comment's circleNetId, user name and nickname.
                if(commentCircleEntity.getCircleCommentUserName().equals(NewApplication.instance.getLoginUserName())){
                    CirclePop circlePop=new CirclePop(context);
                    circlePop.showComment(view,commentCircleEntity);
                }else{
                    EventBusUtils.getInstance().post(new CommentEvent(commentCircleEntity.getCircleNetId(),commentCircleEntity.getCircleCommentUserName(),commentCircleEntity.getCircleCommentNickName()));
                }
            }
        });
        commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                if(position>commentCircleEntities.size()-1){
                    return;
                }
                // A long press opens the popup for any comment, whereas a tap does so only for the
                // user's own.
                CirclePop circlePop=new CirclePop(context);
                CommentCircleEntity commentCircleEntity=commentCircleEntities.get(position);
                circlePop.showComment(view,commentCircleEntity);
            }
        });
        LinearLayout commentListLayout=helper.getView(R.id.circle_vo_commentList_layout);
        // INVISIBLE rather than GONE keeps the layout's space reserved when there are no comments.
        if(commentCircleEntities.size()>0){
            commentListLayout.setVisibility(View.VISIBLE);
        }else{
            commentListLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateMarkName(SuperCircleVo superCircleVo,String userName,String markName) {
        CommentVo commentVo=(CommentVo)superCircleVo;
        List<CommentCircleEntity> commentCircleEntities=commentVo.getCommentCircleEntities();
        for (CommentCircleEntity commentCircleEntity:commentCircleEntities){
            // One comment can match twice, as its author and as the replied-to user, so the two
            // nicknames are checked separately. Null names are skipped.
            if(commentCircleEntity.getCircleCommentUserName()!=null&&commentCircleEntity.getCircleCommentUserName().equals(userName)){
                commentCircleEntity.setCircleCommentNickName(markName);
            }
            if(commentCircleEntity.getReplyUser()!=null&&commentCircleEntity.getReplyUser().equals(userName)){
                commentCircleEntity.setCircleReplyNickName(markName);
            }
        }
    }
}

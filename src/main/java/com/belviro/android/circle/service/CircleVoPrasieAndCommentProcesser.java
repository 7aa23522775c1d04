/*
 * Binds the like-and-comment action row of a circle feed item and sends the user's choices on to
 * the presenters. loadType registers the row layout and prepares both like icons, and convert
 * later reuses those icons, so loadType must run first. A tap on the like text either cancels an
 * existing like by its like id or likes the post by its subject id. A tap on the comment text
 * posts a CommentEvent on the event bus. The text the user then types comes back through
 * sendComment, which passes it to CommentPresenter.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.event.CommentEvent;
import com.belviro.android.circle.presenter.CommentPresenter;
import com.belviro.android.circle.presenter.PrasiePresenter;
import com.belviro.android.circle.vo.PraseAndCommentOperationVo;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.CircleInputDialog;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.mall.utils.ToastTools;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.PRASIEANDCOMMENT)
public class CircleVoPrasieAndCommentProcesser extends AbstarctOtherVoProcessor implements CircleInputDialog.CommentLisner {

    /**
     * Shared by every row this processor binds; null until loadType has run.
     */
    private Drawable selectImage, unSelectImage;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        //赞  评论
        mAdapter.addItemType(EnumLocalCircleVoType.PRASIEANDCOMMENT.name().hashCode(), R.layout.praise_and_comment_layout);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so each icon
        // gets its natural size here, once, rather than on every bind.
        selectImage = context.getResources().getDrawable(R.mipmap.fabulous_select);
        selectImage.setBounds(0, 0, selectImage.getMinimumWidth(), selectImage.getMinimumHeight());
        unSelectImage = context.getResources().getDrawable(R.mipmap.fabulous_noselect);
        unSelectImage.setBounds(0, 0, unSelectImage.getMinimumWidth(),
                unSelectImage.getMinimumHeight());
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo item) {
        PraseAndCommentOperationVo praseAndCommentOperationVo = (PraseAndCommentOperationVo) item;
        TextView tvFabulous = helper.getView(R.id.circle_vo_fabulous);
        TextView tvComment = helper.getView(R.id.circle_vo_comment);

        // This is read once per bind and captured by the listener, so a click acts on the state
        // shown when the row was bound. It is unboxed, so getSelected must not return null here.
        final Boolean selected = praseAndCommentOperationVo.getSelected();
        if (selected) {
            tvFabulous.setText("赞过");
            tvFabulous.setTextColor(context.getResources().getColor(R.color.expand_text));
            tvFabulous.setCompoundDrawables(selectImage, null, null, null);
        } else {
            tvFabulous.setText("点赞");
            tvFabulous.setTextColor(context.getResources().getColor(R.color.A6ABB7));
            tvFabulous.setCompoundDrawables(unSelectImage, null, null, null);
        }
        tvFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling needs the id of the existing like; without one the click is silently
                // ignored.
                if (selected) {
                    if (praseAndCommentOperationVo.getPraseId()==null){
                        return;
                    }
                    PrasiePresenter.canclePrasie(praseAndCommentOperationVo.getPraseId());
                } else {
                    // A null subject id means the post was not published, so the user is shown a
                    // message saying that liking and commenting are not allowed yet.
                    if (praseAndCommentOperationVo.getSubjectId() != null) {
                        PrasiePresenter.prasie(praseAndCommentOperationVo.getSubjectId());
                    }else {
                        ToastTools.show("未发布成功，不允许评论或点赞");
                    }
                }
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (praseAndCommentOperationVo.getSubjectId() != null) {
                    // The two empty strings leave the reply name and the content blank, which
                    // opens a plain comment rather than a reply.
                    EventBusUtils.getInstance().post(new CommentEvent(praseAndCommentOperationVo.getSubjectId(), "", ""));
                }else {
                    ToastTools.show("未发布成功，不允许评论或点赞");
                }
            }
        });
    }

    /**
     * Callback from CircleInputDialog: the subject id, reply name and text the user entered go
     * unchanged to CommentPresenter.
     */
    @Override
    public void sendComment(int subjectId, String replyName, String content) {
        CommentPresenter.commentCircle(subjectId, replyName, content);
    }

    @Override
    public void updateMarkName(SuperCircleVo item, String friendName, String friendMarkName) {

    }
}

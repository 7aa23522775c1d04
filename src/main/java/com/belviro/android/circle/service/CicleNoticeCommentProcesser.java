/*
 * Handles circle notices of type 13, whose payload is a comment. It registers the row layout,
 * binds the comment text into a row, turns a network comment into a stored local one, and finds or
 * removes the local comment by its server id. A row shows one of three things: the plain comment
 * with emoji, a reply line whose nickname can be tapped, or grey placeholder text when the notice
 * carries no comment object. The two cache maps are passed to every emoji conversion, so images
 * decoded once are reused across all rows this processor instance binds.
 */
package com.belviro.android.circle.service;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleNoticeProceeserInterface;
import com.belviro.android.circle.CircleNoticeRunAnnotation;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.network.entity.FCComment;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.spannable.SpannableClickable;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.gif.AnimatedGifDrawable;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.util.ChatUtils;

import java.util.HashMap;
import java.util.Map;

@CircleNoticeRunAnnotation(netTypeObjClass = FCComment.class, type = 13)
public class CicleNoticeCommentProcesser implements CircleNoticeProceeserInterface{

    /**
     * Emoji image caches keyed by string, shared by every row this instance binds and by
     * setConten; nothing here clears them.
     */
    public Map<String, AnimatedGifDrawable> animatedGifDrawableMap = new HashMap<>();
    public Map<String, Bitmap> staticDrawableMap = new HashMap<>();

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // Item type 13 matches the type in the class annotation, so the adapter picks this layout
        // for these notices.
        adapter.addItemType(13, R.layout.circle_notice_comment_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, NoticeCircleEntity noticeCircleEntity) {
        TextView commentView = helper.getView(R.id.notice_comment);
        // The view's original text colors are stored in its tag once, on the first binding. A
        // recycled view that was greyed for a deleted comment can then get them back below.
        if (commentView.getTag(R.id.notice_comment) == null) {
            commentView.setTag(R.id.notice_comment, commentView.getTextColors());
        }


        // Clicks on the comment view are reported through the adapter's child click listener
        // instead of being handled here.
        helper.addOnClickListener(R.id.notice_comment);

        // Placeholder text, used only when the notice has no comment object.
        String comment = "该评论已删除";
        CommentCircleEntity commentCircleEntity = (CommentCircleEntity)noticeCircleEntity.getTypeObj();
        if (commentCircleEntity != null) {
            // Restores the saved colors, since this view may have been greyed by an earlier
            // binding.
            commentView.setTextColor((ColorStateList) commentView.getTag(R.id.notice_comment));
            if (TextUtils.isEmpty(commentCircleEntity.getCircleReplyNickName())) {
                // With no reply nickname the comment is shown alone, its emoji codes turned into
                // images through the shared caches.
                commentView.setText(ChatUtils.handleTextEmotionLittle(commentCircleEntity.getCircleCommentContent(), context, animatedGifDrawableMap, staticDrawableMap));
            }else {
                SpannableStringBuilder sp = setConten(context, commentCircleEntity);
                // Without this movement method the clickable span on the reply nickname is drawn
                // but receives no taps.
                commentView.setMovementMethod(LinkMovementMethod.getInstance());//描述：设置textview可点击
                commentView.setText(sp);
            }

        }else {
            commentView.setText(comment);
            // The grey color marks the placeholder as distinct from real comment text.
            commentView.setTextColor(NewApplication.instance.getResources().getColor(R.color.ff888888));
        }
    }

    /**
     * Returns a fixed reply prefix, then the reply nickname as a clickable span, then ": " and the
     * emoji-converted content. For nickname "Bo" and content "hi" it reads prefix, "Bo", ": hi".
     * The span covers exactly the nickname's characters, and EXCLUSIVE_EXCLUSIVE keeps the
     * appended ": " out of the link. A tap opens the replied user's detail, which needs an
     * Activity context.
     */
    public SpannableStringBuilder setConten(final Context context, final CommentCircleEntity commentCircleEntity) {
        //在TextView中设置监听事件
        SpannableStringBuilder sp = new SpannableStringBuilder();

        sp.append(" 回复 ");

        //创建监听事件，采用继承  SpannableClickable  类，实现SpannableString 内容部分可点击的效果
        SpannableString userSpannableString = new SpannableString(commentCircleEntity.getCircleReplyNickName());
        userSpannableString.setSpan(new SpannableClickable() {
            @Override
            public void onClick(View widget) {
                ItemClickUtils.INSTANCE.showGroupMemberDetail((Activity)context, commentCircleEntity.getReplyUser());
            }
        },0, userSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.append(userSpannableString);

        sp.append(": ");

        sp.append(ChatUtils.handleTextEmotionLittle(commentCircleEntity.getCircleCommentContent(), context, animatedGifDrawableMap, staticDrawableMap));
        return sp;
    }

    @Override
    public Object getLocalTypeObj(Integer noticeTypeNetId) {
        // Looks up the locally stored comment by the server id the notice points to.
        return CommentUtils.getInstance().getByNetId(noticeTypeNetId);
    }

    @Override
    public void initLocalByNet(NoticeCircleEntity noticeCircleEntity, Object object) {
        // A null payload leaves the notice untouched. Otherwise the comment is converted to its
        // local form, saved, posted on the event bus, and only then attached to the notice, so
        // convert can show it.
        FCComment fcComment = (FCComment)object;
        if (fcComment == null) {
            return;
        }
        CommentCircleEntity commentCircleEntity = fcComment.getLocal();
        CommentUtils.getInstance().saveData(commentCircleEntity);
        EventBusUtils.getInstance().post(new CircleEvent.OnComment(fcComment));
        noticeCircleEntity.setTypeObj(commentCircleEntity);
    }

    @Override
    public void remove(NoticeCircleEntity noticeCircleEntity) {
        // Deletes the stored comment whose server id equals the notice's type net id; the notice
        // record itself is not deleted here.
        CommentUtils.getInstance().deleteByCommentNetId(noticeCircleEntity.getNoticeTypeNetId());
    }

    @Override
    public NoticeCircleEntity getDataNotice(NoticeCircleEntity noticeCircleEntity) {
        // Finds the stored notice through the notice utils' lookup by notice net id.
        return NoticeCircleEntityUtils.INSTANCE.selectByCircleNoticeNetId(noticeCircleEntity);
    }

    @Override
    public void save(FCNotice fcNotie) {

    }

}

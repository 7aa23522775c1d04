/*
 * Shows a fixed prompt row at the top of a group chat saying the group was created and inviting
 * the user to send or create a card, depending on whether they already have one. msgInit stores
 * that flag in a field that setChildView reads to pick the text, and a tap on the bracketed phrase
 * posts a card update event.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.AreaGroupTopEntity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.oa.utils.RxViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AG_CARD_TOP)
public class ChatAreaGroupCardTopProcesser extends AbstractChatMessageSameProcesser {

    /**
     * Set per row by msgInit and read by the setChildView that follows.
     */
    private boolean isHaveCard;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        adapter.addItemType(EnumLocalMessageType.AG_CARD_TOP.name().hashCode(),R.layout.item_in_chat_area_group);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        AreaGroupTopEntity areaGroupTopEntity = (AreaGroupTopEntity) chatEntity;
        isHaveCard = areaGroupTopEntity.isHaveCard();
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSender) {
        TextView sentCard = helper.getView(R.id.tv_send_card);
        //卡片时间
        helper.setText(R.id.tv_card_time,new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis())));
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        //有名片
        if (isHaveCard){
            sBuilder.append("您好，北斗定位建群成功,快快【发送名片】和大家认识一下");
        }else {
            //没有名片
            sBuilder.append("您好，北斗定位建群成功,快快【创建名片】介绍一下自己");
        }
        // Both texts share the same 14-character lead, so indices 14 to 20 (end exclusive) cover
        // the six characters of the bracketed phrase, brackets included, in either case.
        sBuilder.setSpan(new ClickableSpan() {
            //内容点击事件
            @Override
            public void onClick(View widget) {
                //快速点击判断
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500)){
                    return;
                }

                // Clearing the highlight color stops the tapped span from staying tinted after the
                // click.
                sentCard.setHighlightColor(Color.TRANSPARENT);
                EventBusUtils.getInstance().post(new SendMessageEvent.OnCardUpdateEvent());
            }
            //设置是否有下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the underline that ClickableSpan draws by default, leaving the color
                // span alone to mark the link.
                ds.setUnderlineText(false);
            }
        },14,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color = Color.parseColor("#4C93FD");
        sBuilder.setSpan(new ForegroundColorSpan(color),14,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan; without it the
        // phrase does not respond to taps.
        sentCard.setMovementMethod(LinkMovementMethod.getInstance());
        sentCard.setText(sBuilder);
    }

    /**
     * This row returns false from both base hooks, setCommentView and showSending.
     */
    @Override
    public boolean setCommentView() {
        return false;
    }

    @Override
    public boolean showSending() {
        return false;
    }
}

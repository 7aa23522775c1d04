/*
 * Binds voice messages in the chat list for private and group chats, both sent and received.
 * loadType registers the two layouts and derives the minimum and maximum bubble widths from the
 * screen width. msgInit reads the playing state, duration and read flag into fields, and
 * setChildView uses them to pick the still icon or animation, the unread dot and the bubble width.
 * Taps are passed to the adapter to start or stop playback.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.ChatAdapterNew;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AUDIO)
public class ChatAudioProcesser extends AbstractChatMessageSameProcesser{

    /**
     * Widths in pixels, 15% and 56% of the display width, computed once in loadType.
     */
    protected int mMinItemWidth;
    protected int mMaxItemWidth;
    int audioDefault ;//默认图标
    int animAudio ;//帧动画资源
    /**
     * Per-row values written by msgInit and read by setChildView.
     */
    protected int seconds = 0;
    protected String secondShow = "";
    boolean isAudioPlaying =false;
    boolean isRead =false;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        adapter.addItemType((EnumLocalMessageType.AUDIO.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(),R.layout.item_chatlist_audio_left_new);
        adapter.addItemType((EnumLocalMessageType.AUDIO.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(),R.layout.item_chatlist_audio_right_new);
        //默认长度数据
        WindowManager wm = (WindowManager) NewApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //录音最大长度
        mMaxItemWidth = (int) (outMetrics.widthPixels * 0.56f);
        //录音最小长度
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.15f);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        // The adapter must be a ChatAdapterNew here; it reports whether this entity is the one now
        // playing.
        isAudioPlaying = ((ChatAdapterNew) adapter).isPositionAudioPlaying(chatEntity);
        if (isPrivate) {
            PrivateChatAudio privateChatAudio = (PrivateChatAudio) chatEntity;
            seconds = privateChatAudio.getTime();
            isRead = privateChatAudio.isRead();
        } else {
            GroupChatAudio groupChatAudio = (GroupChatAudio) chatEntity;
            seconds = groupChatAudio.getTime();
            isRead = groupChatAudio.isRead();
        }
        if (isSender){
            audioDefault = R.drawable.v_anim3;
            animAudio = R.drawable.play_anim;
        }else {
            audioDefault = R.drawable.left_adj;
            animAudio = R.drawable.left_play_anim;
        }
        // Durations below one second, including 0, show as 1''; otherwise 7 seconds shows as 7''.
        if (seconds  < 1) {
            secondShow = "1''";
        } else {
            secondShow = seconds + "''";
        }
    }

    @Override
    protected void setChildView(Context context, final BaseQuickAdapter adapter, final BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSender) {
        View audioAnim = helper.getView(R.id.recorder_anim);
        if (!isAudioPlaying){
            audioAnim.setBackgroundResource(audioDefault);
        }else {
            // While playing, the background is set to the frame animation and started, so a
            // rebound row keeps animating.
            audioAnim.setBackgroundResource(animAudio);
            AnimationDrawable anim = (AnimationDrawable)audioAnim.getBackground();
            anim.start();
        }

        // 如果是收到的消息，则显示未读的小圆点
        if (!isSender) {
            helper.setVisible(R.id.left_no_read_img, !isRead);
        }
        helper.setText(R.id.recorder_time,secondShow);
        FrameLayout view = (FrameLayout) helper.getView(R.id.recorder_length);
        // 随着录音时长的增大，增加录音布局的长度
        int length = (int) (mMinItemWidth + mMaxItemWidth / 60f * seconds);
        if (length > mMaxItemWidth) {
            length = mMaxItemWidth;
        }
        // The layout params are changed in place, so each rebind sets the width afresh for the new
        // duration.
        view.getLayoutParams().width = length;
        helper.getView(R.id.recorder_length).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is handed to the adapter with the current position, so taps act only
                // when the adapter is a ChatAdapterNew.
                if (adapter instanceof ChatAdapterNew){
                    ChatAdapterNew chatAdapterNew = (ChatAdapterNew)adapter;
                    chatAdapterNew.startOrStopAudioPositionPlay(helper.getAdapterPosition(),helper.getView(R.id.recorder_length));
                }
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        return helper.getView(R.id.recorder_length);
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        // Voice messages offer no save or share: received ones offer only delete, and sent ones
        // delete and recall.
        return Arrays.asList("删除");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        return Arrays.asList("删除","撤回");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除");
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        return Arrays.asList("删除","撤回");
    }
}

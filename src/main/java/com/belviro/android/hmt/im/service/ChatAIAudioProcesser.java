/*
 * Renders voice messages of the AI service group subtype in the chat list. loadType registers a
 * received (left) layout and a sent (right) layout, and it derives bubble width bounds from the
 * screen width. msgInit stores per-item values in fields that setChildView then reads, so msgInit
 * must run before setChildView for the same item. Long-press menus offer delete on every message
 * and add recall on sent ones.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_VOICE)
public class ChatAIAudioProcesser extends AbstractChatMessageSameProcesser {

    /**
     * Pixel bounds for the bubble width, set once in loadType from the screen width.
     */
    protected int mMaxItemWidth;
    protected int mMinItemWidth;
    /**
     * Per-item state written by msgInit. It is shared across items and overwritten on every bind.
     */
    protected int seconds = 0;
    protected String secondShow = "";
    boolean isAudioPlaying = false;
    boolean isRead = false;
    int audioDefault, animAudio;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // Each view type key is the hashCode of the subtype name joined with the direction name,
        // one key for received and one for sent.
        adapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_audio_left_new);
        adapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_audio_right_new);
        WindowManager wm = (WindowManager) NewApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The bounds are 56% and 15% of the screen width. On a 1080 px wide screen that gives 604
        // and 162.
        mMaxItemWidth = (int) (dm.widthPixels * 0.56f);
        mMinItemWidth = (int) (dm.widthPixels * 0.15f);
    }

    @Override
    protected void msgInit(Context mContext, final BaseQuickAdapter adapter, final BaseViewHolder helper, ChatEntity item, boolean isPrivate, boolean isSender) {
        // The adapter decides whether this item is the one currently playing, which selects the
        // animated or the static icon below.
        isAudioPlaying = ((ChatAdapterNew) adapter).isPositionAudioPlaying(item);
        // The item is cast by chat kind, so a private item must be a PrivateChatAudio and a group
        // item a GroupChatAudio.
        if (isPrivate) {
            seconds = ((PrivateChatAudio) item).getTime();
            isRead = ((PrivateChatAudio) item).isRead();
        } else {
            seconds = ((GroupChatAudio) item).getTime();
            isRead = ((GroupChatAudio) item).isRead();
        }
        // Sent and received bubbles use different idle and playing drawables, matching their right
        // or left layout.
        if (isSender) {
            audioDefault = R.drawable.v_anim3;
            animAudio = R.drawable.play_anim;
        } else {
            audioDefault = R.drawable.left_adj;
            animAudio = R.drawable.left_play_anim;
        }
        // Durations below 1 second display as 1''. For example, 0 gives "1''" and 12 gives "12''".
        if (seconds < 1) secondShow = "1''";
        else secondShow = seconds + "''";
    }


    @Override
    protected void setChildView(Context mContext, final BaseQuickAdapter adapter, final BaseViewHolder helper, ChatEntity item, boolean isPrivate, boolean isSender) {
        View audio_icon = helper.getView(R.id.recorder_anim);
        if (!isAudioPlaying) {
            audio_icon.setBackgroundResource(audioDefault);
        } else {
            // The cast to AnimationDrawable requires animAudio to be an animation drawable.
            // start() runs the playback animation.
            audio_icon.setBackgroundResource(animAudio);
            AnimationDrawable animationDrawable = (AnimationDrawable) audio_icon.getBackground();
            animationDrawable.start();
        }
        // The unread marker exists only for received messages and shows while the item is unread.
        if (!isSender) helper.setVisible(R.id.left_no_read_img, !isRead);
        helper.setText(R.id.recorder_time, secondShow);
        FrameLayout recorder = helper.getView(R.id.recorder_length);
        ViewGroup.LayoutParams lParams = recorder.getLayoutParams();
        // The width grows linearly with duration with no upper clamp. On 1080 px, 30 s gives 162 +
        // 604/60*30 = 464 px, and 60 s gives 766 px.
        lParams.width = (int) (mMinItemWidth + mMaxItemWidth / 60f * seconds);
        // A tap asks the adapter to toggle playback for the holder's current position, which it
        // reads at click time rather than at bind time.
        helper.getView(R.id.recorder_length).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter instanceof ChatAdapterNew) {
                    ((ChatAdapterNew) adapter).startOrStopAudioPositionPlay(helper.getAdapterPosition(), helper.getView(R.id.recorder_length));
                }
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long-press menus are anchored on the sound bubble rather than on the whole row.
        View pointView = helper.getView(R.id.recorder_length);
        return pointView;
    }

    /**
     * Received voice messages offer only "删除" (delete).
     */
    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity item) {
        return Arrays.asList("删除");
    }

    /**
     * Sent voice messages offer "删除" (delete) and "撤回" (recall), both in private and group chats.
     */
    @Override
    public List<String> getGroupSendPopTitle(ChatEntity item) {
        return Arrays.asList("删除", "撤回");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity item) {
        return Arrays.asList("删除");
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity item) {
        return Arrays.asList("删除", "撤回");
    }
}

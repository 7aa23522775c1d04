/*
 * RecyclerView adapter for a chat conversation. It delegates item type registration and per-type
 * binding to ViewProcesserContext, and adds its own layer for multi-select check boxes and voice
 * message playback. Playback state lives on PrivateChatAudio and GroupChatAudio entities as
 * playing and read flags. Read flags are written to the database. When a received clip finishes,
 * the next unread received clip below it starts automatically. Row refreshes pass the entity as a
 * payload, so onBindViewHolder redoes only the lighter notifyItem binding.
 */
package com.belviro.android.hmt.im.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.audioUtil.MediaManager;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.im.ViewProcesserContext;
import com.belviro.android.hmt.im.utils.TCPChatMessageTools;
import com.belviro.android.hmt.im.widget.ChatViewGroup;
import com.belviro.android.hmt.util.ScreenManager;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ChatAdapterNew extends MyBaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {

    /**
     * Handed to each processor through initLongPop on every full bind. Set it before rows are
     * bound.
     */
    public OnPopLongClicked mOnPopLongClicked;

    /**
     * Changed through setMutilSelect, which rebinds every row so the check boxes appear or
     * disappear.
     */
    private boolean isMutilSelect = false;

    //音频消息的子类型
    protected final String MSG_TYPE_AUDIO = "AUDIO";

    /**
     * While true, startOrStopAudioPositionPlay ignores taps.
     */
    protected boolean isStop = false;
    /**
     * Used only to store the read flag of received voice messages.
     */
    protected DbManager dm;

    public boolean isMutilSelect() {
        return isMutilSelect;
    }

    public void setMutilSelect(boolean mutilSelect) {
        isMutilSelect = mutilSelect;
        notifyDataSetChanged();
    }

    /**
     * 构造函数
     */
    public ChatAdapterNew() {
        // Starts with no data. Layouts for every type are registered next by the processors,
        // before any row is bound.
        super(null);
        ViewProcesserContext.INSTANCE.loadType(this);
        dm = Dbutils.getInstance().getDM();
    }

    public void setOnPopLongClicked(OnPopLongClicked onPopLongClicked) {
        this.mOnPopLongClicked = onPopLongClicked;
    }

    @Override
    public void addItemType(int type, int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert. Otherwise the first payload
        // must be a ChatEntity, as sent by the notifyItemChanged calls below, and only notifyItem
        // reruns, without rebuilding the long-press popup.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
        } else {
            notifyItem(holder,(ChatEntity)payloads.get(0));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {
        initLongPop(helper,item);
        notifyItem(helper, item);
    }

    private void notifyItem(BaseViewHolder helper, ChatEntity item){
        CheckBox checkBox = helper.getView(R.id.check_item);
        if(checkBox!=null) {
            // When not in multi-select the box is GONE. Eligible rows show it; ineligible rows use
            // INVISIBLE, which still takes layout space.
            int visible = isMutilSelect()?(isEnableMultiSelected(item)?View.VISIBLE:View.INVISIBLE):View.GONE;
            checkBox.setVisibility(visible);
            checkBox.setChecked(item.isSelected());
        }
        ChatViewGroup chatViewGroup = helper.getView(R.id.chat_content_view);
        if(chatViewGroup!=null){
            chatViewGroup.setChatViewGroupClick(isMutilSelect());
        }
        ViewProcesserContext.INSTANCE.convert(mContext,this,helper,item);
    }

    /**是否支持多选的条目*/
    public boolean isEnableMultiSelected(ChatEntity entity) {
        // Voice, red packet, transfer, video call, friend card and the two AI_SERVICE_GROUP
        // sub-types cannot be selected. Every other sub-type can.
        return (!entity.getSubType().equals(EnumLocalMessageType.AUDIO.name()) && ! entity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())
                && ! entity.getSubType().equals(EnumLocalMessageType.REDPACKETS.name()) && ! entity.getSubType().equals(EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt.name())
                && !entity.getSubType().equals(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name()) && !entity.getSubType().equals(EnumLocalMessageType.VIDEO_CALL.name())
                && !entity.getSubType().equals(EnumLocalMessageType.FRIEND_CARD.name())&& !entity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE.name()));
    }

    private void initLongPop( BaseViewHolder helper, ChatEntity item){
        ViewProcesserContext.INSTANCE.initLongPop(mOnPopLongClicked,helper,item);
    }

    /**
     * position indexes mData, and view is the row whose recorder_anim child shows the animation. A
     * tap on an idle clip stops all others and plays this one; a tap on the playing clip stops it.
     */
    public void startOrStopAudioPositionPlay(int position,View view) {
        ChatEntity chatEntity = mData.get(position);
        if (!MSG_TYPE_AUDIO.equals(chatEntity.getSubType()) && !chatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {
            return;
        }
        if (isStop) {
            return;
        }
        boolean isAudioPlaying = isPositionAudioPlaying(chatEntity);
        /**anim*/
        View anim = view.findViewById(R.id.recorder_anim);
        if (chatEntity.getFromOrTo().equals(EnumLocalMessageType.MESSAGE_RECEIEVE.name())) {
            if (!isAudioPlaying) {
                resetAudioAndPlayPosition(position);
                // Received clips use the left-side drawables and sent clips the right-side ones.
                // The resource must be an animation list for the cast below to hold.
                anim.setBackgroundResource(R.drawable.left_play_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) anim.getBackground();
                animationDrawable.start();
            } else {
                resetPositionAudioPlaying(position, false);
                anim.setBackgroundResource(R.drawable.left_adj);
                stopAudio();
            }
        } else {
            if (!isAudioPlaying) {
                resetAudioAndPlayPosition(position);
                anim.setBackgroundResource(R.drawable.play_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) anim.getBackground();
                animationDrawable.start();
            } else {
                resetPositionAudioPlaying(position, false);
                anim.setBackgroundResource(R.drawable.adj);
                stopAudio();
            }
        }
        // Payload refresh, handled by the partial branch of onBindViewHolder.
        notifyItemChanged(position,chatEntity);
    }

    /**
     * 停止音频
     */
    private void stopAudio() {
        MediaManager.stopPlayMedia();
        // mContext must be an Activity.
        ScreenManager.openKeepScreenOff((Activity) mContext);
    }

    /**
     * 释放音频
     */
    private void relaseAudio() {
        MediaManager.release();
    }

    /**
     * true stops every playing clip first. Either argument leaves isStop false.
     */
    public void stopAudio(boolean isStop) {
        if (isStop) {
            resetAudioPlay();
            this.isStop = false;
        } else {
            this.isStop = isStop;
        }
    }


    /**
     * Clears the playing flag of each playing voice row, then stops the media player once for all
     * of them.
     */
    public void resetAudioPlay() {
        for (int i = 0; i < mData.size(); i++) {
            ChatEntity chatEntity = mData.get(i);
            if ((MSG_TYPE_AUDIO.equals(chatEntity.getSubType()) || chatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) && isPositionAudioPlaying(chatEntity)) {
                /**停止所有的播放动画*/
                resetPositionAudioPlaying(i, false);
            }
        }
        stopAudio();
    }

    public void resetPositionAudioPlaying(int position, boolean audioEnable) {
        // Positions past the end are ignored, which protects completion callbacks that arrive
        // after the list shrinks.
        if(position>=mData.size())
            return;
        ChatEntity chatEntity = mData.get(position);
        if (!MSG_TYPE_AUDIO.equals(getData().get(position).getSubType()) && !chatEntity.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {
            return;
        }
        // Only these two entity classes carry the flag. Other entities with a voice sub-type are
        // refreshed unchanged.
        if (chatEntity instanceof PrivateChatAudio) {
            ((PrivateChatAudio) chatEntity).setAudioPlaying(audioEnable);
        } else if (chatEntity instanceof GroupChatAudio) {
            ((GroupChatAudio) chatEntity).setAudioPlaying(audioEnable);
        }
        notifyItemChanged(position,chatEntity);
    }

    /***是否处于播放状态*/
    public boolean isPositionAudioPlaying(ChatEntity item) {
        // Non-voice rows and voice rows of other entity classes always count as not playing.
        if (!MSG_TYPE_AUDIO.equals(item.getSubType()) && !item.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {
            return false;
        }
        boolean isAudioPlaying = false;
        if (item instanceof PrivateChatAudio) {
            isAudioPlaying = ((PrivateChatAudio) item).isAudioPlaying();
        } else if (item instanceof GroupChatAudio) {
            isAudioPlaying = ((GroupChatAudio) item).isAudioPlaying();
        }
        return isAudioPlaying;
    }

    public void resetPositionAudioReading(int position, boolean read) {
        ChatEntity item = getData().get(position);
        if (!MSG_TYPE_AUDIO.equals(item.getSubType()) && !item.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {
            return;
        }
        // Sent clips have no read state to keep.
        if(item.getFromOrTo().equals(EnumLocalMessageType.MESSAGE_SEND.name())){//发送不做处理
            return;
        }
        if (item instanceof PrivateChatAudio) {
            ((PrivateChatAudio) item).setRead(read);
            try {
                // If the database write fails, the error is only printed. The in-memory flag stays
                // set and the row is still refreshed.
                dm.update((PrivateChatAudio) item);
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else if (item instanceof GroupChatAudio) {
            ((GroupChatAudio) item).setRead(read);
            try {
                dm.update((GroupChatAudio) item);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        notifyItemChanged(position,item);
    }

    /**从当前位置(包括当前位置)起查找第一条未读的接收音频*/
    public int getAfterAudioPosition(int currentPosition) {
        for (int i = currentPosition; i < getData().size(); i++) {
            ChatEntity item = getData().get(i);
            if (MSG_TYPE_AUDIO.equals(item.getSubType()) || item.getSubType().equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {//是音频类型
                if (item.getFromOrTo().equals(EnumLocalMessageType.MESSAGE_RECEIEVE.name())) {//是接收音频
                    boolean aReading = false;
                    if (item instanceof PrivateChatAudio) {
                        aReading = ((PrivateChatAudio) item).isRead();
                    } else if (item instanceof GroupChatAudio) {
                        aReading = ((GroupChatAudio) item).isRead();
                    }
                    if (!aReading)
                        return i;//没有读过才会连续播放直到读完
                }
            }
        }
        return -1;
    }

    //播放音频
    public void playAudio(int position) {
        final ChatEntity item = getData().get(position);
        String subType = item.getSubType();
        if (!MSG_TYPE_AUDIO.equals(subType) && !subType.equals(EnumLocalMessageType.AI_SERVICE_GROUP_VOICE.name())) {//不是音频类型
            return;
        }
        // Playing and read flags are set before playback starts, so the completion search below
        // moves past this row.
        resetPositionAudioPlaying(position,true);
        resetPositionAudioReading(position,true);
        String chatAudioUrl = TCPChatMessageTools.getInstance().getChatAudioUrl(item);
        // The screen stays on until the chain ends or stopAudio runs.
        ScreenManager.openKeepScreenOn((Activity) mContext);
        mediaPlay(chatAudioUrl,position,item);
    }

    private void mediaPlay(final String pathUrl, int startPostion, ChatEntity item){
        MediaManager.playSound(pathUrl,new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                /**停止当前位置的播放状态*/
                resetPositionAudioPlaying(startPostion, false);
                /**播放后面的音频*/
                int afterAudioPosition = getAfterAudioPosition(startPostion);
                // For example, after row 3 (received) finishes and row 6 is the next unread
                // received voice, row 6 plays. A result of 0 or -1 ends the chain, as does a
                // finished clip that was sent.
                if (afterAudioPosition > 0 && item.getFromOrTo().equals(EnumLocalMessageType.MESSAGE_RECEIEVE.name())) {
                    playAudio(afterAudioPosition);
                } else {//释放音频
                    relaseAudio();
                    ScreenManager.openKeepScreenOff((Activity) mContext);
                }
                notifyItemChanged(startPostion,item);
            }
        });

    }

    /**
     * Stops everything first, so at most one clip is marked playing.
     */
    public void resetAudioAndPlayPosition(int item) {
        resetAudioPlay();
        playAudio(item);
    }

}

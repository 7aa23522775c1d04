/*
 * Renders live-room share cards in chat. loadType registers a received (left) and a sent (right)
 * layout. For each row, msgInit copies fields from a private or group live entity into instance
 * fields and parses the optional detail JSON. setChildView then reads those fields to fill the
 * card, pick the type label and icon, decide whether to show a password row, and attach a click
 * that posts a jump event. Because the fields belong to one processor shared by every row,
 * setChildView expects msgInit to have just run for the same entity.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupLiveVo;
import com.belviro.android.hmt.entity.PrivateLiveVo;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.live.bean.MessageChatDto;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.LIVE)
public class ChatHmtLiveProcesser extends AbstractChatMessageSameProcesser {


    //模板
    private String modelTitle;
    private String title;
    private String modelTitleType;
    private MessageChatDto messageChatDto;
    private String mLiveBeginTime;
    private int modelIconType;

    private String liveCreator;
    private String livePic;
    private String liveId;

    private String friendName = "";
    private String livePwd = "";
    private String liveType = "";
    private Boolean modelType;
    private Boolean isPrivate;
    private Boolean pwdType = false;



    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The view type key is the hash of the concatenated enum names, for example LIVE plus
        // MESSAGE_RECEIEVE, so each direction maps to its own layout.
        adapter.addItemType((EnumLocalMessageType.LIVE.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_live_share_left);
        adapter.addItemType((EnumLocalMessageType.LIVE.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_share_live_right);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        // isPrivate and messageChatDto are overwritten on every bind because the processor's
        // fields are shared across rows.
        this.isPrivate = isPrivate;
        this.messageChatDto = null;
        if(isPrivate){
            // In private chats the entity is cast to PrivateLiveVo. Any other entity subtype would
            // throw ClassCastException here.
            PrivateLiveVo privateLiveVo = (PrivateLiveVo) chatEntity;
            this.modelTitle = privateLiveVo.getLiveModelTitle();
            this.title = privateLiveVo.getLiveTitle();
            this.liveCreator = privateLiveVo.getLiveCreator();
            this.livePic = privateLiveVo.getLivePic();
            this.liveId = privateLiveVo.getLiveId();
            // friendName is assigned only in the private branch. setChildView compares it against
            // the live creator to decide password visibility.
            this.friendName = privateLiveVo.getFriendName();
            this.mLiveBeginTime = privateLiveVo.getLiveBeginTime();
            // When detailJson is null, messageChatDto stays cleared.
            if(privateLiveVo.getDetailJson()!= null){
                // Gson parses the detail JSON into a MessageChatDto. Malformed JSON throws and is
                // not caught here.
                this.messageChatDto = new Gson().fromJson(privateLiveVo.getDetailJson(), MessageChatDto.class);
            }
        } else {
            // In group chats the entity must be a GroupLiveVo; the fields read mirror the private
            // branch except friendName.
            GroupLiveVo groupLiveVo = (GroupLiveVo) chatEntity;
            this.modelTitle = groupLiveVo.getLiveModelTitle();
            this.title = groupLiveVo.getLiveTitle();
            this.liveCreator = groupLiveVo.getLiveCreator();
            this.livePic = groupLiveVo.getLivePic();
            this.liveId = groupLiveVo.getLiveId();
            this.mLiveBeginTime = groupLiveVo.getLiveBeginTime();
            if(groupLiveVo.getDetailJson()!= null){
                this.messageChatDto = new Gson().fromJson(groupLiveVo.getDetailJson(), MessageChatDto.class);
            }
        }
    }

    @Override
    protected void setChildView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        // The title and creator come from the entity fields that msgInit stored.
        helper.setText(R.id.itemLiveTopTitle, modelTitle);
        helper.setText(R.id.itemLiveBodyTitle, title);
        helper.setText(R.id.itemLiveBodyName, "创建者:" + liveCreator);
        AppCompatImageView itemLiveIcon = helper.getView(R.id.itemLiveIcon);
        AppCompatImageView ivItemLiveIcon = helper.getView(R.id.ivItemLiveIcon);
        AppCompatTextView itemLivePwd = helper.getView(R.id.itemLivePwd);
        ImageLoadUtil.INSTANCE.loadFillet(context, livePic, itemLiveIcon, 4, R.mipmap.live_share_icon);
        // These defaults are reapplied on every bind so a recycled view never keeps the previous
        // row's icon, password, password row or time.
        modelIconType = R.mipmap.icon_shutong_command;
        pwdType = false;
        livePwd = "";
        itemLivePwd.setVisibility(View.GONE);
        helper.setText(R.id.itemLiveTime, "");
        if(messageChatDto != null) {
            if(messageChatDto.getLiveCreator() != null){
                // A creator present in the detail JSON replaces the creator text set from the
                // entity a few lines above.
                helper.setText(R.id.itemLiveBodyName, "创建者:" + messageChatDto.getLiveCreator());
            }
            if (messageChatDto.getPassword() != null) {
                // livePwd is reset to "" on every bind and overwritten when a password is present.
                this.livePwd = messageChatDto.getPassword();
            }
            if (messageChatDto.getLiveType() != null) {
                // A non-null live type marks the card as jumpable, so the click posts the jump
                // event.
                modelType = true;
                // The type value is cast to int and matched against 0 to 3. Types 2 and 3 use the
                // detail's live title as liveType, while 0, 1 and unknown values use the fixed
                // label. Any value outside 0 to 3 falls back to the same label and icon as 0.
                if ((int) messageChatDto.getLiveType() == 0) {
                    this.modelTitleType = "指挥中心";
                    this.liveType = "指挥中心";
                    modelIconType = R.mipmap.icon_shutong_command;
                } else if ((int) messageChatDto.getLiveType() == 1) {
                    this.modelTitleType = "视频会议";
                    this.liveType = "视频会议";
                    modelIconType = R.mipmap.icon_shutong_meeting;
                } else if ((int) messageChatDto.getLiveType() == 2) {
                    this.modelTitleType = "自定义场景";
                    this.liveType = messageChatDto.getLiveTitle();
                    modelIconType = R.mipmap.icon_shutong_live;
                } else if ((int) messageChatDto.getLiveType() == 3) {
                    this.modelTitleType = "党建直播";
                    this.liveType = messageChatDto.getLiveTitle();
                    modelIconType = R.mipmap.icon_shutong_live;
                } else {
                    this.modelTitleType = "指挥中心";
                    this.liveType = "指挥中心";
                    modelIconType = R.mipmap.icon_shutong_command;
                }
            } else {
                this.modelTitleType = "指挥中心";
                this.liveType = "指挥中心";
                // With no live type, modelType is false, so the click shows a toast instead of
                // jumping.
                modelType = false;
                modelIconType = R.mipmap.icon_shutong_command;
            }
            // The password row shows only in private chats or for the sender, when a password
            // exists and the creator is the chat friend or the current user. A missing creator
            // hides the row.
            if ((isPrivate || isSender) && messageChatDto.getPassword()!= null  && messageChatDto.getLiveCreator() != null && (messageChatDto.getLiveCreator().equals(friendName) || messageChatDto.getLiveCreator().equals(NewApplication.instance.getHmtUser().getUserid()))) {
                // pwdType becomes true only in private chats, even when the row is shown to a
                // group sender.
                if(this.isPrivate){
                    pwdType = true;
                }
                itemLivePwd.setVisibility(View.VISIBLE);
                String mPassword = messageChatDto.getPassword();
                // Passwords of six or more characters get two spaces after the third character.
                // For example, "123456" becomes "123  456". Shorter ones are shown unchanged, so
                // the insert at index 3 never runs past the end.
                if(messageChatDto.getPassword().length() >= 6){
                    StringBuilder stringBuilder = new StringBuilder(mPassword);
                    stringBuilder.insert(3, "  ");
                    mPassword = stringBuilder.toString();
                }
                itemLivePwd.setText("密码: " + mPassword);
            }
            if(messageChatDto.getLiveBeginTime() != null){
                // The time row is filled only from the detail JSON; otherwise it stays empty from
                // the earlier reset.
                helper.setText(R.id.itemLiveTime,"时间: " + messageChatDto.getLiveBeginTime());
            }
        } else {
            // Without detail JSON the card gets the default label and icon and is not jumpable.
            this.modelTitleType = "指挥中心";
            this.liveType = "指挥中心";
            modelType = false;
            modelIconType = R.mipmap.icon_shutong_command;
        }
        ivItemLiveIcon.setImageResource(modelIconType);
        helper.setText(R.id.itemLiveType, modelTitleType);
        // These final copies freeze this row's values for the listener, because the instance
        // fields are overwritten when other rows bind.
        final Boolean clickModelType = modelType;
        final String clickLiveId = liveId;
        final String clickLivePwd = livePwd;
        final String clickLiveType = liveType;
        final Boolean clickPwdType = pwdType;
        helper.getView(R.id.chatContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the values captured when this row was bound. Without a live
                // type, the click shows a toast instead of jumping to the room.
                if (clickModelType) {
                    // The event carries the room id, password (empty if none), liveType text and
                    // pwdType flag.
                    EventBusUtils.getInstance().post(new SendMessageEvent.OnJumpLiveRoomEvent(clickLiveId, clickLivePwd, clickLiveType, clickPwdType));
                } else {
                    ToastUtils.showShort("信息已变更");
                }
            }
        });

    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long-press uses the same chatContent view that receives the click listener.
        return helper.getView(R.id.chatContent);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        // Sent private messages offer delete, recall (撤回) and share (分享).
        return Arrays.asList("删除", "撤回", "分享");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        // Received private messages drop recall but keep share.
        return Arrays.asList("删除", "分享");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        // Group sent messages allow recall but not share.
        return Arrays.asList("删除", "撤回");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        // Group received messages only offer delete.
        return Arrays.asList("删除");
    }
}

/*
 * Renders meeting share cards in chat. loadType registers left and right layouts keyed by
 * direction. msgInit copies the title, organizer, id, identity and begin time from a private or
 * group meeting entity into instance fields. setChildView writes those fields to the card and
 * attaches a click that posts an event to open the meeting room. The fields are shared across
 * rows, so setChildView relies on msgInit having just filled them for the same entity.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupMeetingVo;
import com.belviro.android.hmt.entity.PrivateMeetingVo;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.METTING)
public class ChatHmtMeetingProcesser extends AbstractChatMessageSameProcesser {


    //模板
    private String modelTitle;
    private String title;
    private String conferenceBeginTime;
    private String conferenceOrganizer;
    private String meetingId;
    private String conferenceType;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The view type key is the hash of the METTING name joined with the direction name, giving
        // one layout per direction.
        adapter.addItemType((EnumLocalMessageType.METTING.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_share_conference_left);
        adapter.addItemType((EnumLocalMessageType.METTING.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_share_conference_right);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        if(isPrivate){
            // Private chats must supply a PrivateMeetingVo and group chats a GroupMeetingVo; any
            // other type fails the cast.
            PrivateMeetingVo privateMeetingVo = (PrivateMeetingVo) chatEntity;
            this.modelTitle = privateMeetingVo.getConferenceModelTitle();
            this.title = privateMeetingVo.getConferenceTitle();
            this.conferenceOrganizer = privateMeetingVo.getConferenceOrganizer();
            this.meetingId = privateMeetingVo.getConferenceId();
            // The conference identity is stored as conferenceType and is later passed in the jump
            // event.
            this.conferenceType = privateMeetingVo.getConferenceIdentity();
            this.conferenceBeginTime = privateMeetingVo.getConferenceBeginTime();
        } else {
            GroupMeetingVo groupMeetingVo = (GroupMeetingVo) chatEntity;
            this.modelTitle = groupMeetingVo.getConferenceModelTitle();
            this.title = groupMeetingVo.getConferenceTitle();
            this.conferenceOrganizer = groupMeetingVo.getConferenceOrganizer();
            this.meetingId = groupMeetingVo.getConferenceId();
            this.conferenceType = groupMeetingVo.getConferenceIdentity();
            this.conferenceBeginTime = groupMeetingVo.getConferenceBeginTime();
        }
    }

    @Override
    protected void setChildView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        helper.setText(R.id.itemMeetingTopTitle, modelTitle);
        helper.setText(R.id.itemMeetingBodyTitle, title);
        // The creator and start time are prefixed labels concatenated with the stored field
        // values.
        helper.setText(R.id.itemMeetingBodyName, "创建者:" + conferenceOrganizer);
        helper.setText(R.id.itemMeetingTime,"开始时间:" + conferenceBeginTime);
        AppCompatImageView itemLiveIcon = helper.getView(R.id.itemMeetingIcon);
        // Final copies pin this row's id and identity for the listener, since the instance fields
        // change on later binds.
        final String boundMeetingId = meetingId;
        final String boundConferenceType = conferenceType;
        helper.getView(R.id.meetingContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are logged at error level under the same tag before the jump event
                // is posted.
                LogUtils.e("meetingId", boundMeetingId);
                LogUtils.e("meetingId", boundConferenceType);
                EventBusUtils.getInstance().post(new SendMessageEvent.OnJumpMeetingRoomEvent(boundMeetingId, boundConferenceType));
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long-press is attached to the same meetingContent view as the click.
        return helper.getView(R.id.meetingContent);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        // In private chats, sent messages can be deleted or recalled, and received ones only
        // deleted.
        return Arrays.asList("删除", "撤回");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        // Group chats offer the same options as private chats: recall only for sent messages.
        return Arrays.asList("删除", "撤回");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除");
    }
}

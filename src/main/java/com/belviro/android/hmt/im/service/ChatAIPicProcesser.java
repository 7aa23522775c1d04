/*
 * Shows AI-service group picture messages and supplies their long-press menu labels.
 * convertPrivateView and convertGroupView cast the entity to its private or group picture type and
 * pass it, with the chat_image PhotoView, to the matching PicViewerUtils method. Three of the four
 * menus leave out save when the picture's getIsGetNet value is "YES".
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.view.View;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageDiffProcesser;
import com.belviro.android.hmt.im.utils.PicViewerUtils;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_PIC)
public class ChatAIPicProcesser extends AbstractChatMessageDiffProcesser {


    @Override
    public void loadType(MyBaseMultiItemQuickAdapter multiItemQuickAdapter) {
        // Same key scheme as the other processors: the hash of the subtype name plus the direction
        // name, with the left layout for received and the right layout for sent.
        multiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name()+ EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_pic_left);
        multiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name()+ EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_pic_right);
    }

    @Override
    protected void convertPrivateView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, PrivateChatEntity item) {
        // item must be a PrivateChatPic here, or the cast throws ClassCastException.
        PrivateChatPic model = (PrivateChatPic) item;
        PhotoView img = helper.getView(R.id.chat_image);
        PicViewerUtils.INSTANCE.showPrivatePic(context, adapter, helper, model, img);
    }

    @Override
    protected void convertGroupView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, GroupChatEntity item) {
        GroupChatPic model = (GroupChatPic) item;
        PhotoView img = helper.getView(R.id.chat_image);
        PicViewerUtils.INSTANCE.showGroupPic(context, adapter, helper, model, img);
    }

    /**
     * Long-press goes on the image itself, not on a surrounding container.
     */
    @Override
    public View getLongClickView(BaseViewHolder holder) {
        return holder.getView(R.id.chat_image);
    }

    /**
     * The private send list always contains save (保存); it has no getIsGetNet check, unlike the
     * other three lists.
     */
    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity t) {
        return Arrays.asList("删除","分享","保存","收藏","撤回","多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity t) {
        // Only the exact string "YES" hides save; null or any other value keeps it. t must be a
        // PrivateChatPic for the cast to succeed.
        if ("YES".equals(((PrivateChatPic) t).getIsGetNet())) {
            return Arrays.asList( "删除","分享","收藏","多选");
        } else {
            return Arrays.asList( "删除","分享","保存","收藏","多选");
        }
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity t) {
        // Group senders also get revoke, and the same "YES" test decides whether save is offered.
        if ("YES".equals(((GroupChatPic) t).getIsGetNet())) {
            return Arrays.asList( "删除","分享","收藏","撤回","多选");
        } else {
            return Arrays.asList( "删除","分享","保存","收藏","撤回","多选");
        }
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity t) {
        if ("YES".equals(((GroupChatPic) t).getIsGetNet())) {
            return Arrays.asList( "删除","分享","收藏","多选");
        } else {
            return Arrays.asList( "删除","分享","保存","收藏","多选");
        }
    }

    @Override
    public boolean setIconOnclick() {
        return false;
    }


}

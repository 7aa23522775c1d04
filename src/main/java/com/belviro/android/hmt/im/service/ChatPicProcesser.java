/*
 * Renders image chat messages in received (left) and sent (right) layouts. Private and group items
 * are cast to their picture types and handed, together with the item's PhotoView, to
 * PicViewerUtils, which handles the display. Popup menus depend on the chat kind, the direction,
 * and whether the item's IsGetNet value is exactly "YES". When it is, the 保存 entry is left out of
 * the menu.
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

/**
 * <p>
 * 文件描述：图片消息处理模块
 * <p>
 */
@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.PIC)
public class ChatPicProcesser extends AbstractChatMessageDiffProcesser {


    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // Keys are the hashCode of "PIC" joined to the direction name, giving received and sent
        // images separate layouts.
        adapter.addItemType((EnumLocalMessageType.PIC.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_pic_left);
        adapter.addItemType((EnumLocalMessageType.PIC.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_pic_right);
    }

    @Override
    protected void convertPrivateView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, PrivateChatEntity item) {
        // The item must be a PrivateChatPic; private image display and state are handled in
        // PicViewerUtils.showPrivatePic.
        PrivateChatPic chatPic = (PrivateChatPic) item;
        PhotoView imageView = (PhotoView) helper.getView(R.id.chat_image);
        PicViewerUtils.INSTANCE.showPrivatePic(context, adapter, helper, chatPic, imageView);
    }

    @Override
    protected void convertGroupView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, GroupChatEntity item) {
        // The item must be a GroupChatPic, or this cast throws a ClassCastException.
        GroupChatPic chatPic = (GroupChatPic) item;
        PhotoView imageView = (PhotoView) helper.getView(R.id.chat_image);
        PicViewerUtils.INSTANCE.showGroupPic(context, adapter, helper, chatPic, imageView);
    }


    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long presses are caught on the image view itself.
        return helper.getView(R.id.chat_image);
    }


    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity item) {
        // Private sent images always include 保存, because this method does not check IsGetNet,
        // unlike the other three.
        return Arrays.asList("删除", "分享", "保存", "收藏", "撤回", "多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity item) {

        // Only the exact string "YES" drops 保存; null or any other value keeps the five-entry menu
        // with 保存.
        if ("YES".equals(((PrivateChatPic) item).getIsGetNet())) {
            return Arrays.asList("删除", "分享", "收藏", "多选");
        }
        return Arrays.asList("删除", "分享", "保存", "收藏", "多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity item) {
        // For group sent images, "YES" drops 保存 but keeps 撤回, which only the sender's menus
        // contain.
        if ("YES".equals(((GroupChatPic) item).getIsGetNet())) {
            return Arrays.asList("删除", "分享", "收藏", "撤回", "多选");
        }
        return Arrays.asList("删除", "分享", "保存", "收藏", "撤回", "多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity item) {

        // For group received images, the result matches the private received case: 保存 appears
        // unless IsGetNet is "YES".
        if ("YES".equals(((GroupChatPic) item).getIsGetNet())) {
            return Arrays.asList("删除", "分享", "收藏", "多选");
        }
        return Arrays.asList("删除", "分享", "保存", "收藏", "多选");
    }
}

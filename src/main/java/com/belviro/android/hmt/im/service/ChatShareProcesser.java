/*
 * Renders shared-content chat messages. loadType registers a received layout and a sent layout.
 * msgInit copies title, text, share type, image URL and URL from the private or group entity into
 * fields, and setChildView reads them to fill the card. Two fixed titles get a built-in icon, and
 * one of them also opens a fixed web page on click. Every other share is handed to ShareTools. The
 * remaining overrides supply the long-press target and the popup labels for sent and received
 * messages.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.news.activity.ChessWebActivity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.SHARE)
public class ChatShareProcesser extends AbstractChatMessageSameProcesser {

    /**
     * These fields are filled by msgInit and read by setChildView for the same row. The next row's
     * msgInit replaces them.
     */
    private String title;
    private String text;
    private String sharetype;
    private String imageurl;
    private String url;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        // The view-type key is the hashCode of the subtype name joined with the direction name.
        // Rows must report the same hash to be given these layouts.
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.SHARE.name()+EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_share_left_new);
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.SHARE.name()+EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_share_right_new);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSender) {
        if (isPrivate) {
            // The cast follows isPrivate, so a flag that disagrees with the entity class throws
            // ClassCastException.
            PrivateChatShare privateChatShare = (PrivateChatShare) entity;
            title = privateChatShare.getTitle();
            text = privateChatShare.getText();
            sharetype = privateChatShare.getSharetype();
            imageurl = privateChatShare.getImageurl();
            url = privateChatShare.getUrl();
        } else {
            GroupChatShare groupChatHmShare = (GroupChatShare) entity;
            title = groupChatHmShare.getTitle();
            text = groupChatHmShare.getText();
            sharetype = groupChatHmShare.getSharetype();
            imageurl = groupChatHmShare.getImageurl();
            url = groupChatHmShare.getUrl();
        }
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity entity, final boolean isPrivate, boolean isSender) {
        helper.setText(R.id.share_title_to, title);
        helper.setText(R.id.share_contend_to, text);
        // The string literal is the receiver here, so a null sharetype does not throw and leaves
        // the bar visible. Only an exact "NEWS" match hides it.
        helper.setVisible(R.id.to_validate_bar, !("NEWS".equals(sharetype)));
        // title must be non-null because equals is called on it. For the first fixed title, the
        // text view shows the URL instead of the text, and a bundled icon replaces the remote
        // image. Any other title loads imageurl, with loading and failure placeholders.
        if (title.equals("象棋")) {
            helper.setText(R.id.share_contend_to, url);
            ImageLoadUtil.INSTANCE.load(context, R.mipmap.ic_yunshuo_xiangqi, (ImageView) helper.getView(R.id.to_share_img), R.mipmap.pic_load_loading, R.mipmap.pic_load_failue);
        } else if (title.equals("鸿蒙通")) {
            ImageLoadUtil.INSTANCE.load(context, R.mipmap.ic_hmt, (ImageView) helper.getView(R.id.to_share_img), R.mipmap.pic_load_loading, R.mipmap.pic_load_failue);
        } else {
            ImageLoadUtil.INSTANCE.load(context, imageurl, (ImageView) helper.getView(R.id.to_share_img), R.mipmap.pic_load_loading, R.mipmap.pic_load_failue);
        }
        // The click handler keeps its own copy of the title because the title field will hold
        // another row's value once later rows are bound.
        final String rowTitle = title;
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500))
                    return;
                if (rowTitle.equals("象棋")) {
                    // This branch opens a fixed page and ignores the url stored on the message.
                    ChessWebActivity.start(context, "http://board-game.example/pages/index/index");
                } else {
                    // The entity is cast to the private or group share class that matches
                    // isPrivate before it is handed to ShareTools.
                    if (isPrivate) {
                        ShareTools.shareHMToPrivate(context, (PrivateChatShare) entity);
                    } else {
                        ShareTools.shareHMToGroup(context, (GroupChatShare) entity);
                    }
                }
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long presses are taken on the same wrapper view that handles clicks.
        return helper.getView(R.id.child_view_wrap);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. The
        // sent lists have one extra entry that the received lists leave out.
        return Arrays.asList("删除","撤回","分享","多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除","分享","多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        return Arrays.asList("删除","撤回","分享","多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除","分享","多选");
    }
}

/*
 * Renders a temporary product-link card in private chats. The card shows a timestamp, title, price
 * and cover image, plus two buttons. msgInit copies price, title and image URL from the
 * GoodLinkEntity into fields that setChildView reads, so it must run first for the same entity.
 * One button sends the product as a SHARE message through MessageContext, and the other passes it
 * to ShareTools. Both showSending and setCommentView return false for this card.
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
import com.belviro.android.hmt.entity.GoodLinkEntity;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

/**
 * The annotation registers this processor for the TEMP_GOOD_LINK sub-type, limited to private
 * messages. loadType adds a single view type, so the layout is the same for either direction.
 */
@ChatMessageProcesserAnnotation(messageType= EnumLocalMessageType.MESSAGE_PRIVATE,subType = EnumLocalMessageType.TEMP_GOOD_LINK)
public class ChatGoodLinkProcesser extends AbstractChatMessageSameProcesser {

    private String price;
    private String imageurl;
    private String title;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        myBaseMultiItemQuickAdapter.addItemType(EnumLocalMessageType.TEMP_GOOD_LINK.name().hashCode(), R.layout.item_chatlist_good_link);
    }

    @Override
    protected void msgInit(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
            // The cast is unconditional, so the entity must be a GoodLinkEntity whatever isPrivate
            // says.
            GoodLinkEntity goodLinkEntity = (GoodLinkEntity) chatEntity;
            price = goodLinkEntity.getPrice();
            title = goodLinkEntity.getTitle();
            imageurl = goodLinkEntity.getImageUrl();
    }

    @Override
    protected void setChildView(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        int position = helper.getAdapterPosition() ;
        // Binding stops early when the adapter holds no data or the position is beyond its size.
        if(baseQuickAdapter.getData().isEmpty()|| baseQuickAdapter.getData().size()<position){
            return;
        }
        boolean showTime = false;
        // The time header is hidden when this message is within 150 seconds (150 * 1000 ms from
        // Date.getTime) of the previous item. For example, a previous message at 10:00:00 and this
        // one at 10:02:00 differ by 120000 ms, so no header is shown. The item at position 0
        // always shows it, and the previous item is cast to ChatEntity.
        if (position != 0 && chatEntity.getDate().getTime() - ((ChatEntity) baseQuickAdapter.getData().get(position-1) ).getDate().getTime() <= 150 * 1000) {
            showTime = false;
        } else {
            showTime = true;
        }
        String time = ChatUtils.getTime(chatEntity.getDate());
        helper.getView(R.id.chat_time).setVisibility(showTime ? View.VISIBLE : View.GONE);
        //设置内容消息
        helper.setText(R.id.chat_time, time)
                .setText(R.id.tv_chat_good_title,title)
                .setText(R.id.tv_chat_good_price,price);

        //加载图片
        ImageLoadUtil.INSTANCE.load(mContext,imageurl,((ImageView)helper.getView(R.id.iv_chat_good_cover)),R.drawable.shape_chat_temp_good_link_default_bg,R.mipmap.pic_load_failue);

        //设置点击事件
        helper.getView(R.id.tv_chat_send_good).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500)){
                    return;
                }
                GoodLinkEntity goodLinkEntity = (GoodLinkEntity) chatEntity;
                // Both buttons act only when isPrivate is true. Otherwise a tap does nothing after
                // the double-click check.
                if (isPrivate) {
                    // A new PrivateChatShare is built from the link's fields with subType SHARE
                    // and messageType MESSAGE_PRIVATE. It therefore goes out as a share message,
                    // not as another temporary link, and is sent through MessageContext.
                    PrivateChatShare.Builder builder = new PrivateChatShare.Builder()
                            .imageurl(goodLinkEntity.getImageUrl())
                            .title(goodLinkEntity.getTitle())
                            .text(goodLinkEntity.getText())
                            .titleurl(goodLinkEntity.getTitleUrl())
                            .url(goodLinkEntity.getUrl())
                            .sharetype(goodLinkEntity.getSharetype())
                            .friendName(goodLinkEntity.getFriendName())
                            .friendHeadPic(goodLinkEntity.getHead_pic())
                            .markName(goodLinkEntity.getMarkName())
                            .subType(EnumLocalMessageType.SHARE)
                            .messageType(EnumLocalMessageType.MESSAGE_PRIVATE);
                    ChatEntity privateChatShare = builder.build();
                    MessageContext.INSTANCE.sendMessage(privateChatShare);
                }
            }
        });

        helper.getView(R.id.tv_chat_send_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500)){
                    return;
                }
                //好友分享
                if (isPrivate) {
                    // The entity is passed to ShareTools.shareHMToPrivate.
                    ShareTools.shareHMToPrivate(mContext, (GoodLinkEntity) chatEntity);
                }
            }
        });
    }

    @Override
    public boolean showSending() {
        return false;
    }

    @Override
    public boolean setCommentView() {
        return false;
    }

}

/*
 * Shows a "message withdrawn" row and, when the entity allows it, an edit button. Tapping edit
 * removes the row from the adapter and posts a ChatWithdrawEvent carrying the entity, so that a
 * listener can handle the re-edit.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.ChatWithdrawEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ChatWithdrawVo;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.oa.utils.RxViewUtils;

@ChatMessageProcesserAnnotation(subType = {EnumLocalMessageType.MESSAGE_WITHDRAW})
public class ChatWithdrawProcesser extends AbstractChatMessageSameProcesser {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mQuickAdapter) {
        // The type key is the hash of MESSAGE_WITHDRAW alone, with no direction, so sent and
        // received withdrawals share one layout.
        mQuickAdapter.addItemType(EnumLocalMessageType.MESSAGE_WITHDRAW.name().hashCode(), R.layout.item_withdraw);
    }

    @Override
    public boolean showSending() {
        // Withdraw rows never show the sending indicator.
        return false;
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter mQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSendMsg) {

        TextView mTvEdit = helper.getView(R.id.mTvEdit);
        boolean whetherEdit = ((ChatWithdrawVo) chatEntity).getWhetherEdit();
        // The edit button is shown only when the entity allows editing; GONE also takes it out of
        // the layout when it is hidden.
        if (whetherEdit) {
            mTvEdit.setVisibility(View.VISIBLE);
        } else {
            mTvEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setChildView(Context context, BaseQuickAdapter mQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSendMsg) {
        ChatWithdrawVo chatWithdrawVo = (ChatWithdrawVo) chatEntity;

        // A new listener is attached on every bind and captures this row's entity, so a reused
        // view always acts on the current item.
        helper.getView(R.id.mTvEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the same position within 500 ms are ignored, so the row cannot be
                // removed twice.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500))
                    return;
                // The row is found by indexOf on the adapter data rather than by the holder
                // position, and it is removed only if it is still present (index above -1).
                int pos = mQuickAdapter.getData().indexOf(chatWithdrawVo);

                //撤回的那一条也要去掉
                if (pos > -1)
                    mQuickAdapter.remove(pos);
                //重新编辑的那一条也要去掉
                EventBusUtils.getInstance().post(new ChatWithdrawEvent(chatWithdrawVo));

            }
        });
    }

    @Override
    public boolean setCommentView() {
        // Withdraw rows do not use the comment view.
        return false;
    }

}

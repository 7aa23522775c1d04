/*
 * Shows AI-service group text messages. msgInit stores the message text in a field; setChildView
 * then styles the bubble by direction, runs the text through UrlUtils link formatting and
 * ChatUtils emotion handling, and adds a double-tap listener that opens the text in
 * ChatBigTextActivity. The two drawable maps go into every emotion-handling call, so all rows
 * shown by one instance share them. Helpers for long-text precomputation, selection menus and
 * clipboard copy work on the same content field and on an ActionMode and EditText passed in by the
 * caller.
 */
package com.belviro.android.hmt.im.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.circle.utils.UrlUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.ChatBigTextActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.gif.AnimatedGifDrawable;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.util.ChatUtils;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_CHAT)
public class ChatAITextProcesser extends AbstractChatMessageSameProcesser {

    /**
     * Passed to ChatUtils.handleTextEmotion on every render; they last as long as this processor
     * instance, and this class never clears them.
     */
    public Map<String, AnimatedGifDrawable> animatedGifDrawableMap = new HashMap<>();
    public Map<String, Bitmap> staticDrawableMap = new HashMap<>();
    /**
     * Written by msgInit and read by setChildView and the format helpers; it holds the text of the
     * item initialised last.
     */
    private String content;
    // 上次点击时间
    private long lastClick = 0;
    /**
     * Together with lastClick, records the last tapped row and tap time for double-tap detection;
     * -1 means no row has been tapped yet. Both fields are shared by all rows.
     */
    private int lastClickPos = -1;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter multiItemQuickAdapter) {
        multiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_CHAT.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_text_left);
        multiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_CHAT.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_text_right);
    }


    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity item, boolean isPrivate, boolean isSender) {
        // item must be a PrivateChatText when isPrivate is true and a GroupChatText otherwise.
        if (isPrivate) {
            PrivateChatText model = (PrivateChatText) item;
            content = model.getContent();
        } else {
            GroupChatText model = (GroupChatText) item;
            content = model.getContent();
        }
    }

    @Override
    protected void setChildView(final Context context, final BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity item, final boolean isPrivate, final boolean isSender) {
        AppCompatTextView chatContent = helper.getView(com.example.com.belviro.R.id.chat_content);
        // LinkMovementMethod lets the clickable spans added by UrlUtils.formatUrlString respond to
        // taps.
        chatContent.setMovementMethod(LinkMovementMethod.getInstance());
        //设置背景
        chatContent.setBackgroundResource(isSender ? com.example.com.belviro.R.drawable.chat_to : com.example.com.belviro.R.drawable.chat_from);
        //设置字体颜色，Sender就白色的，receive是黑色的
        chatContent.setTextColor(isSender ? NewApplication.instance.getResources().getColor(com.mingle.headsUp.R.color.white) : NewApplication.instance.getResources().getColor(com.example.com.belviro.R.color.black));
        // Links are colored adeeff on the sender's bubble and c4C93FD on the receiver's; the same
        // pair is passed to formatUrlString below.
        chatContent.setLinkTextColor(isSender ? NewApplication.instance.getResources().getColor(com.example.com.belviro.R.color.adeeff) : NewApplication.instance.getResources().getColor(com.example.com.belviro.R.color.c4C93FD));
        // Texts of 1 to 9 characters are centered in the bubble (for example "ok", length 2);
        // empty or longer text is only centered vertically. content must be non-null here.
        chatContent.setGravity(content.length() > 0 && content.length() < 10 ? Gravity.CENTER : Gravity.CENTER_VERTICAL);

        // Link formatting runs first and emotion handling runs on its result. The test is written
        // as !isSender, but it picks the same colors as setLinkTextColor above.
        SpannableStringBuilder spannableString = ChatUtils.handleTextEmotion(chatContent, UrlUtils.formatUrlString(content, !isSender ? com.example.com.belviro.R.color.c4C93FD : com.example.com.belviro.R.color.adeeff, true), context, animatedGifDrawableMap, staticDrawableMap);
        chatContent.setText(spannableString);

        //大文字点击
        jumpBigText(context, helper, content);
    }


    /**
     * Texts over 1000 characters take the precomputed path; shorter ones, including exactly 1000,
     * get their spans built directly.
     */
    private void setChatFormat(Context context, AppCompatTextView chatContent, boolean isSender) {
        if (content.length() > 1000) {
            setChatFormatWithLong(context, chatContent, isSender);
        } else {
            SpannableStringBuilder spannableString = ChatUtils.handleTextEmotion(chatContent, UrlUtils.formatUrlString(content, isSender ? com.example.com.belviro.R.color.adeeff : com.example.com.belviro.R.color.c4C93FD, true), context, animatedGifDrawableMap, staticDrawableMap);
            chatContent.setText(spannableString);
        }
    }

    private void setChatFormatWithLong(Context context, AppCompatTextView chatContent, boolean isSender) {
        // The plain text is shown first through a PrecomputedTextCompat future. The emoji and link
        // spans are then built in the task given to RxTaskUtils.sendAnsyc, and setText is handed
        // to RxTaskUtils.sendMain, so the view is only touched from there.
        chatContent.setTextFuture(PrecomputedTextCompat.getTextFuture(content, chatContent.getTextMetricsParamsCompat(), null));
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                SpannableStringBuilder spannableString = ChatUtils.handleTextEmotion(chatContent, UrlUtils.formatUrlString(content, isSender ? com.example.com.belviro.R.color.adeeff : com.example.com.belviro.R.color.c4C93FD, true), context, animatedGifDrawableMap, staticDrawableMap);
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        chatContent.setText(spannableString);
                    }
                });
            }
        });
    }

    /**
     * Ends a text-selection action mode, clearing focus before finishing the mode.
     */
    private void setSelectUI(ActionMode mode, EditText chatContent) {
        chatContent.clearFocus();
        mode.finish();
    }

    /**
     * Rebuilds the selection menu from menu_chat_text_select_options each time. A whole-text
     * selection (for example 0 to 12 on a 12-character text) hides select-all and shows delete and
     * multi-select, with revoke only for the sender. A partial selection hides delete,
     * multi-select and revoke and leaves select-all as inflated.
     */
    private void setMenu(ActionMode mode, Menu menu, boolean isSender, EditText chatContent) {
        MenuInflater inflater = mode.getMenuInflater();
        menu.clear();
        inflater.inflate(R.menu.menu_chat_text_select_options, menu);
        int selectionStart = chatContent.getSelectionStart();
        int selectionEnd = chatContent.getSelectionEnd();
        if (selectionEnd - selectionStart == chatContent.getText().toString().length()) {
            menu.findItem(R.id.it_all).setVisible(false);
            menu.findItem(R.id.it_delete).setVisible(true);
            menu.findItem(R.id.it_multi_select).setVisible(true);
            if (isSender) {
                menu.findItem(R.id.it_revoke).setVisible(true);
            } else {
                menu.findItem(R.id.it_revoke).setVisible(false);
            }
        } else {
            menu.findItem(R.id.it_delete).setVisible(false);
            menu.findItem(R.id.it_multi_select).setVisible(false);
            menu.findItem(R.id.it_revoke).setVisible(false);
        }
    }

    /**
     * Copies the selected slice to the system clipboard as plain text with no label, and returns
     * the full text rather than the slice. With start 2 and end 5 on "abcdefg" it copies "cde" and
     * returns "abcdefg".
     */
    private String getSelectText(Context context, EditText chatContent) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        int selectionStart = chatContent.getSelectionStart();
        int selectionEnd = chatContent.getSelectionEnd();
        Log.e("select", "selectionStart=" + selectionStart + ",selectionEnd=" + selectionEnd);
        String editStr = chatContent.getText().toString();
        String str = editStr.substring(selectionStart, selectionEnd);
        Log.e("select", "substring=" + str);
        ClipData clipData = ClipData.newPlainText(null, str);
        cm.setPrimaryClip(clipData);
        return editStr;
    }


    /**
     * The listener captures the content parameter, so each row keeps its own text even after the
     * content field has been overwritten by later rows.
     */
    public void jumpBigText(final Context mContext, final BaseViewHolder helper, final String content) {
        helper.getView(com.example.com.belviro.R.id.chat_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a different row resets lastClick, so a single tap there can never
                // complete a double tap begun on another row.
                if (lastClickPos != helper.getAdapterPosition()) {
                    lastClickPos = helper.getAdapterPosition();
                    lastClick = 0;
                }
                //点击大文字
                long curClickTime = System.currentTimeMillis();
                long deltaTime = curClickTime - lastClick;
                // The gap between taps must be strictly between 100 and 500 ms: taps at 1000 and
                // 1300 open the screen, while a second tap 50 ms after the first only becomes the
                // new first tap. When lastClick is 0, deltaTime equals the whole clock value, so
                // the test fails.
                if (curClickTime > lastClick && deltaTime < 500 && deltaTime > 100) {
                    Intent intent = new Intent(mContext, ChatBigTextActivity.class);
                    intent.putExtra("content", content);
                    mContext.startActivity(intent);
                    // Resetting here makes a third quick tap start a new pair instead of opening
                    // the screen again.
                    lastClick = 0;
                } else {
                    lastClick = curClickTime;
                }
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder holder) {
        return holder.getView(com.example.com.belviro.R.id.chat_content);
    }

    /**
     * Text menus put copy (复制) first, and revoke appears only in the two send lists.
     */
    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity t) {
        return Arrays.asList("复制", "删除", "撤回", "分享", "多选");
    }


    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity t) {
        return Arrays.asList("复制", "删除", "分享", "多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity t) {
        return Arrays.asList("复制", "删除", "撤回", "分享", "多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity t) {
        return Arrays.asList("复制", "删除", "分享", "多选");
    }


    @Override
    public boolean setIconOnclick() {
        return false;
    }
}

/*
 * Renders plain-text chat messages. msgInit copies the content into a field and turns null into an
 * empty string. setChildView styles the bubble for the sender or receiver side, turns URLs into
 * coloured links, and adds emoji spans through ChatUtils, which receives the two drawable maps
 * shared by all rows of this instance. A click listener on the text detects a quick second tap and
 * opens the whole message in ChatBigTextActivity. The last tap time and row position are kept in
 * fields shared across rows. Private helpers cover a precomputed-text path for long messages, the
 * text-selection menu, and copying a selection to the clipboard.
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
import java.util.concurrent.Future;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.TEXT)
public class ChatTextProcesser extends AbstractChatMessageSameProcesser {

    /**
     * Holds the row most recently given to msgInit. msgInit stores an empty string in place of
     * null, so readers can call length() safely.
     */
    private String content;
    /**
     * Both maps are public and live as long as this instance. Every handleTextEmotion call
     * receives the same two maps, so entries added for one row remain for later rows.
     */
    public Map<String, AnimatedGifDrawable> animatedGifDrawableMap = new HashMap<>();
    public Map<String, Bitmap> staticDrawableMap = new HashMap<>();

    /**
     * lastClick is the time of the previous tap, with 0 meaning none. lastClickPos is the adapter
     * position that tap was on, with -1 meaning none. Together they let the listener recognise a
     * second tap on the same row.
     */
    private long lastClick = 0L;
    private int lastClickPos = -1;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.TEXT.name()+EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_text_left);
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.TEXT.name()+EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_text_right);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSender) {
        if (isPrivate) {
            PrivateChatText privateChatText = (PrivateChatText) entity;
            content = privateChatText.getContent();
        } else {
            GroupChatText groupChatText = (GroupChatText) entity;
            content = groupChatText.getContent();
        }
        // Without this, content.length() and the URL formatting in setChildView would receive
        // null.
        if (content == null) {
            content = "";
        }
    }

    @Override
    protected void setChildView(Context context, BaseQuickAdapter adapter, BaseViewHolder mHelper, final ChatEntity entity, final boolean isPrivate, boolean isSender) {
        AppCompatTextView chatContent = (AppCompatTextView) mHelper.getView(R.id.chat_content);
        chatContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Sent messages get the chat_to bubble, white text and adeeff links. Received messages get
        // chat_from, black text and c4C93FD links.
        chatContent.setBackgroundResource(isSender ? R.drawable.chat_to : R.drawable.chat_from);
        chatContent.setTextColor(isSender ? NewApplication.instance.getResources().getColor(com.mingle.headsUp.R.color.white) : NewApplication.instance.getResources().getColor(R.color.black));
        chatContent.setLinkTextColor(isSender ?NewApplication.instance.getResources().getColor(R.color.adeeff): NewApplication.instance.getResources().getColor(R.color.c4C93FD));

        // Only texts of 1 to 9 characters are centred both ways. For example, "hello" (5) is
        // centred, while an empty text or one of 10 or more characters is only centred vertically.
        chatContent.setGravity((content.length() > 0 && content.length() < 10)? Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL:Gravity.CENTER_VERTICAL);
        // URL spans are built first, and the emoji pass works on that result, so the final text
        // keeps both the links and the emoji images.
        SpannableStringBuilder temp = UrlUtils.formatUrlString(content, !isSender ? R.color.c4C93FD : R.color.adeeff, true);
        SpannableStringBuilder sb = ChatUtils.handleTextEmotion(chatContent,temp, context, animatedGifDrawableMap, staticDrawableMap);
        chatContent.setText(sb);
        // The click listener is set again on every bind, so it always captures the content of the
        // row now shown in this holder.
        jumpBigText(context, mHelper, content);
    }

    private void setChatFormat(final Context context, final AppCompatTextView chatContent, final boolean isSender) {

        // Texts longer than 1000 characters take the asynchronous path. Shorter ones are formatted
        // inline, with the same link colour choice as setChildView.
        if(content.length()>1000){
            setChatFormatWithLong(context,chatContent,isSender);
        }else{
            SpannableStringBuilder temp = UrlUtils.formatUrlString(content, isSender?R.color.adeeff:R.color.c4C93FD, true);
            SpannableStringBuilder sb = ChatUtils.handleTextEmotion(chatContent,temp, context, animatedGifDrawableMap, staticDrawableMap);
            chatContent.setText(sb);
        }
    }

    private void setChatFormatWithLong(final Context context, final AppCompatTextView chatContent, final boolean isSender) {
        // The plain content is measured in the background with the view's current text metrics,
        // and that future is given to the view first. The future uses the default executor because
        // null is passed.
        PrecomputedTextCompat.Params params = chatContent.getTextMetricsParamsCompat();
        Future<PrecomputedTextCompat> textFuture =
                PrecomputedTextCompat.getTextFuture(content, params, null);
        chatContent.setTextFuture(textFuture);
        // The URL and emoji spans are built inside the sendAnsyc callback. The finished text is
        // applied in a nested sendMain callback and replaces the precomputed plain text.
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                SpannableStringBuilder temp = UrlUtils.formatUrlString(content, isSender?R.color.adeeff:R.color.c4C93FD, true);
                final SpannableStringBuilder sb = ChatUtils.handleTextEmotion(chatContent,temp, context, animatedGifDrawableMap, staticDrawableMap);
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        chatContent.setText(sb);
                    }
                });
            }
        });
    }

    /*----------------------单选设置项--------------------*/
    private void setSelectUI(ActionMode mode, EditText chatContent) {
        // Focus is dropped before the action mode finishes so the selection ends together with the
        // menu.
        chatContent.clearFocus();
        mode.finish();
    }

    private void setMenu(ActionMode mode, Menu menu, boolean isSender, EditText chatContent) {
        MenuInflater menuInflater = mode.getMenuInflater();
        // The menu is cleared first so that inflating again does not add its items a second time.
        menu.clear();//先clear掉
        menuInflater.inflate(R.menu.menu_chat_text_select_options, menu);
        int min = chatContent.getSelectionStart();
        int max = chatContent.getSelectionEnd();
        int selectCount = max - min;
        int textCount = chatContent.getText().toString().length();
        // When the whole text is selected, for example 0 to 20 of 20 characters, select-all is
        // hidden and delete and multi-select are shown. Revoke is shown only for the sender. For a
        // partial selection, those three are hidden and select-all keeps its inflated state.
        if (selectCount == textCount) {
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

    private String getSelectText(Context context, EditText chatContent) {
        ClipboardManager ClipMager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        int min = chatContent.getSelectionStart();
        int max = chatContent.getSelectionEnd();
        Log.e("select", "selectionStart=" + min + ",selectionEnd=" + max);

        String text = chatContent.getText().toString();
        // substring needs 0 ≤ start ≤ end ≤ length. A selection whose start lies after its end, or
        // no selection at all (-1), throws here.
        String substring = text.substring(min, max);
        Log.e("select", "substring=" + substring);

        // Only the selected part goes to the clipboard, but the method returns the full text.
        ClipData clip = ClipData.newPlainText(null, substring);//newPlainText()前面的参数是label,就是一个标志而已,随便填
        ClipMager.setPrimaryClip(clip);
        return text;
    }

    // A second click between 100 and 500 ms after the first opens the text full screen
    public void jumpBigText(final Context context, final BaseViewHolder mHelper, final String content) {
        mHelper.getView(R.id.chat_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a different row resets the timer, so taps on two rows never count as a
                // pair.
                if(lastClickPos != mHelper.getAdapterPosition()){
                    lastClickPos = mHelper.getAdapterPosition();
                    lastClick = 0;
                }
                long click = System.currentTimeMillis();
                long diff = click-lastClick;
                // Example: the first tap at 1000 ms is stored. A second tap at 1300 ms gives a
                // diff of 300, opens the text and clears lastClick, so a third tap starts over. A
                // second tap at 1050 ms (diff 50) does not open anything and simply becomes the
                // new first tap. Requiring click > lastClick rejects a clock that moves backwards.
                if(click>lastClick && diff<500) {
                    if(diff > 100){
                        Intent intent = new Intent(context, ChatBigTextActivity.class);
                        // The content passed is the value captured when the row was bound, sent
                        // under the "content" extra.
                        intent.putExtra("content", content);
                        context.startActivity(intent);
                        lastClick=0;
                        return;
                    }
                }
                lastClick=click;
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long presses and the double-tap click listener share this same text view.
        return helper.getView(R.id.chat_content);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        // Text messages add a copy entry before the other labels. Only the sent lists include
        // revoke.
        return Arrays.asList("复制","删除","撤回","分享","多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("复制","删除","分享","多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        return Arrays.asList("复制","删除","撤回","分享","多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("复制","删除","分享","多选");
    }


}

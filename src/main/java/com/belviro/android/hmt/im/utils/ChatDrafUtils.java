/*
 * Manages the chat input box for one conversation at a time, using one shared instance for the
 * app. It loads a private or group draft into the box and saves or deletes it on leaving, then
 * posts a NewestLocalEvent with the newest local entry for that chat. For group chats it keeps a
 * list of @ mentions, and its text watcher opens a member picker when '@' is typed at the end. The
 * watcher also removes a whole "@nickname" when a deletion touches it. The fields are shared
 * across calls, so the init call for a chat should come before its save call, and beforeChage and
 * afterChange rely on each other's flags.
 */
package com.belviro.android.hmt.im.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.adapters.ListenerUtil;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.activity.AreaGroupMemberActivity;
import com.belviro.android.hmt.activity.GroupMemberActivity;
import com.belviro.android.hmt.entity.ATEntity;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.DraftDBUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.SystemEmotionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public enum  ChatDrafUtils {
    INSTANCE;

    /**
     * Mentions for the current group: loaded by initGroupDraf, added by addAtEntity, removed by
     * beforeChage and emptied once getAt puts them into a message.
     */
    public List<ATEntity> atList;
    /**
     * Mention removed in beforeChage whose start and end offsets afterChange uses to cut its text
     * out.
     */
    private ATEntity delAtEntity;
    /**
     * When false, the next goSelect call only resets it to true and opens no picker, so exactly
     * one trigger is skipped.
     */
    private boolean toSelect = true;
    /**
     * Set when beforeChage removes a mention, so afterChange rewrites the text; the
     * beforeTextChanged fired by that rewrite sees it still set and clears it instead of scanning
     * again.
     */
    private boolean isDel = false;
    /**
     * Draft of the chat last initialised; the save methods update it when present and create one
     * only when it is null.
     */
    protected DraftEntity draftEntity;
    protected DraftDBUtils draftDBUtils = new DraftDBUtils();

    /**
     * Text length before each edit, compared in afterTextChanged to tell typing from deleting.
     */
    private int beforeLength = 0;

    /**
     * Returns the stored draft with emotions rendered and keeps the soft keyboard shown, or null
     * when none; the field is overwritten with that result, so a later save creates a fresh draft.
     */
    public SpannableStringBuilder initPrivateDraf(Activity activity, String chattingFriendId){
        draftEntity = draftDBUtils.getPrivateDraftFromDB(chattingFriendId);
        if(draftEntity != null){
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            SpannableStringBuilder emotionFromDraft = SystemEmotionUtils.getEmotionFromDraft(draftEntity.getContent(), activity);
            return emotionFromDraft;
        }
        return null;

    }

    /**
     * A missing mention list becomes an empty one, so later code can add to it without a null
     * check.
     */
    public SpannableStringBuilder initGroupDraf(Activity activity, String chattingFriendName, String chattingFriendId){
        atList = draftDBUtils.getGroupAtListFromDB(chattingFriendId);
        if(atList == null){
            atList = new ArrayList<ATEntity>();
        }

        draftEntity = draftDBUtils.getGroupDraftFromDB(chattingFriendId);//草稿
        if(draftEntity != null){
            String content = draftEntity.getContent();
            // Setting the restored text ends with '@' and would fire the watcher's picker branch;
            // clearing toSelect makes goSelect skip that one trigger.
            if("".equals(chattingFriendName) && content.endsWith("@")){//防止自动提醒

                toSelect = false;
            }
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            SpannableStringBuilder emotionFromDraft = SystemEmotionUtils.getEmotionFromDraft(content, activity);
            return emotionFromDraft;

        }
        return null;
    }

    /**
     * Replaces the list with cleanNone's result for the content being sent; if any mention
     * remains, the builder is marked as sent with @ and given the user names, then the list is
     * emptied for the next message.
     */
    public void getAt(GroupChatText.Builder groupChatTextBuilder, String content) {
        if(atList != null){
            atList = draftDBUtils.cleanNone(atList, content);
            if(atList.size()>0){
                groupChatTextBuilder.isSend(true);
                groupChatTextBuilder.ifAt(true);
                groupChatTextBuilder.atUserNames(draftDBUtils.getAtList(atList));
                atList.clear();
            }

        }
    }

    /**
     * The nickname stored here is what beforeChage later looks for as "@" plus nickname in the
     * input text.
     */
    public void addAtEntity(String atUserName, String curtGroupName, String chattingFriendId ,boolean isSend){

        if(atList == null){
            atList = new ArrayList<ATEntity>();
        }
        ATEntity atEntity = new ATEntity();
        atEntity.setAtUserName(atUserName);
        atEntity.setAtNickName(curtGroupName);
        atEntity.setGroupId(chattingFriendId);
        atEntity.setUserId(NewApplication.instance.getHmtUserId());
        atEntity.setSend(isSend);
        atList.add(atEntity);
    }

    /**
     * Empty content deletes an existing draft but keeps the entity in the field; other content
     * updates the loaded draft or creates one for the current user. Content must not be null,
     * since isEmpty is called on it.
     */
    public void savePrivateDraf(Activity activity,  String content,String chattingFriendId) {
        if("".equals(content) || content.isEmpty()){
            if(draftEntity != null){
                draftDBUtils.delDraft(draftEntity);
            }
        }else{
            if(draftEntity == null){
                draftEntity = new DraftEntity();
                draftEntity.setUsername(NewApplication.instance.getHmtUserId());
            }
            draftEntity.setContent(content);
            draftEntity.setFriend(chattingFriendId);
            draftDBUtils.savePrivateDraft(draftEntity);

        }

        // Empty content with no draft loaded leaves nothing to announce.
        if(draftEntity == null){
            return;
        }
        NewestLocalMessageEntity pNewestLocalEntity = NewestLocalEventUtils.getNewestPrivate(draftEntity.getFriend());
        if(pNewestLocalEntity != null){
            EventBusUtils.getInstance().post(new EBChatMsgEvent.NewestLocalEvent(pNewestLocalEntity, false));
        }

    }

    /**
     * Same flow as the private save, but it also deletes and empties the mention list when the
     * content is cleared.
     */
    public void saveGroupDraft(Activity activity, String content,String chattingFriendId) {
        if("".equals(content) || content.isEmpty()){
            if(draftEntity != null){
                draftDBUtils.delDraft(draftEntity); //草稿内容删除
                draftDBUtils.delAtList(atList); //草稿内@人删除
                atList.clear();
            }
        }else{
            if(draftEntity == null){
                draftEntity = new DraftEntity();
                draftEntity.setGroupId(chattingFriendId);
                draftEntity.setType("group");
                draftEntity.setUsername(NewApplication.instance.getHmtUserId());
            }
            draftEntity.setContent(content);
            draftDBUtils.saveGroupDraft(draftEntity);
            if(atList != null && atList.size() != 0){
                // Only the first entry ever decides: if it is sent, the cleaned list is saved and
                // the loop breaks; if not, clearing the list ends the loop, since the size is then
                // 0.
                for(int i = 0; i < atList.size(); i++){
                    ATEntity atEntity = atList.get(i);
                    if(atEntity.isSend()){
                        draftDBUtils.saveAtList(draftDBUtils.cleanNone(atList, content));//更新atList
                        break;
                    }else{
                        atList.clear();
                    }
                }

            }
        }
        if(draftEntity == null){
            return;
        }
        //草稿 数据处理
        NewestLocalMessageEntity gNewestLocalEntity = NewestLocalEventUtils.getNewestGroup(draftEntity.getGroupId());
        if(gNewestLocalEntity != null){
            EventBusUtils.getInstance().post(new EBChatMsgEvent.NewestLocalEvent(gNewestLocalEntity, false));
        }
    }


    /**
     * Callbacks that let the screen recolour the send button and react to the box's line count on
     * every edit.
     */
    public interface OnAfterTextChanged{
        void setSendBack(String color, boolean clickable);
        void onLineCountChange(int count);
    }



    /**
     * trackListener stores the no-op watcher under R.id.textWatcher and returns the one stored
     * before, which is then detached; the no-op itself is never attached.
     */
    public void clearInputLisenter(final EditText et_sendmessage) {
        TextWatcher noUse = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        TextWatcher textWatcher = ListenerUtil.trackListener(et_sendmessage, noUse,
                R.id.textWatcher);
        if (textWatcher != null) {
            et_sendmessage.removeTextChangedListener(textWatcher);
        }
    }

    public void setInputLisenter(final Activity activity, final boolean isPrivate,final EditText et_sendmessage,
                                 final String groupType, final String chattingFriendId,final OnAfterTextChanged onAfterTextChanged){

        // Applies the emoji filter and caps the text at 2000 characters.
        et_sendmessage.setFilters(new InputFilter[] { EmojiFilters.getFilters(activity)
                ,new InputFilter.LengthFilter(2000)});
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length on every edit; only group chats go on to check for mention
                // deletion.
                beforeLength = s.length();//记录改变之前的文字长度
                if(isPrivate) return;
                beforeChage(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onAfterTextChanged != null) {
                    int lineCount = et_sendmessage.getLineCount();
                    onAfterTextChanged.onLineCountChange(lineCount);

                    String inputStr = et_sendmessage.getText().toString();
                    // Whitespace-only text counts as empty, so the send button is given the second
                    // colour and made unclickable.
                    if (inputStr != null && !TextUtils.isEmpty(inputStr.trim())) {
                        onAfterTextChanged.setSendBack("#4C93FD", true);
                    } else {
                        onAfterTextChanged.setSendBack("#D4D4D4", false);
                    }
                }

                if(isPrivate) return;
                // Only the last character of the whole text is checked, so "hi" to "hi@" opens the
                // picker but typing '@' in the middle does not.
                if (s.length() > beforeLength) {//当before少于after时，为输入
                    CharSequence end = s.subSequence(s.length() - 1, s.length());//获取最后一个字符段
                    if ("@".equals(String.valueOf(end.charAt(0)))) {//判断最后一个输入的字符是否为@字符
                        goSelect(activity,groupType,chattingFriendId);
                    }
                }else{//删除
                    // Reached for any edit that does not grow the text, including a same-length
                    // replacement.
                    afterChange(et_sendmessage);
                }
            }
        };

        // Swaps the tracked watcher and detaches the previous one before attaching, so repeated
        // calls leave one watcher from this method on the box.
        TextWatcher textWatcher2 = ListenerUtil.trackListener(et_sendmessage, textWatcher,
                R.id.textWatcher);
        if (textWatcher2 != null) {
            et_sendmessage.removeTextChangedListener(textWatcher2);
        }
        et_sendmessage.addTextChangedListener(textWatcher);
    }

    /**
     * Both pickers return under request code 100; a non-area group parses the id with
     * Integer.valueOf, so it must be numeric.
     */
    protected void goSelect(Activity activity, String groupType, final String chattingFriendId) {
        if(!toSelect){
            toSelect = true;
            return;
        }
        if(groupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
            Intent intent = new Intent(activity, AreaGroupMemberActivity.class);
            intent.putExtra("groupId", chattingFriendId);
            intent.putExtra("chat", true);
            activity.startActivityForResult(intent, 100);
        }else {
            Intent intent = new Intent(activity, GroupMemberActivity.class);
            intent.putExtra("groupId", Integer.valueOf(chattingFriendId));
            intent.putExtra("chat", true);
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * 在before方法中判断是否包含删除部分的字符
     * @param s
     * @param start
     * @param count
     * @param after
     */
    public void beforeChage(CharSequence s, int start, int count, int after) {
        // The rewrite done by afterChange fires this again; skipping once stops the new text from
        // being scanned as a user deletion.
        if (isDel) {
            isDel = false;
            return;   //修改数据源导致的改变后会再来一遍
        }
        //删除的时候count>0,增加的时候一直为0
        if (count > 0) {
            // A count above 0 means characters are being removed. Only the first occurrence of
            // each name is checked. For "hi @Tom x", "@Tom" has i=3 and endIndex=7, and a
            // backspace at start 6 matches because 3 < 6 <= 7.
            String str = s.toString();
            if(atList == null){
                return;
            }
            Iterator<ATEntity> iterator = atList.iterator();
            while (iterator.hasNext()) {
                ATEntity atEntity = iterator.next();
                String name = "@" + atEntity.getAtNickName();
                if (str.contains(name)) {
                    int i = str.indexOf(name);
                    int endIndex = i + name.length();
                    if(start > i && start <= endIndex){
                        isDel = true;
                        //操作集合
                        atEntity.setStartIndex(i);
                        atEntity.setEndIndex(endIndex);
                        delAtEntity = atEntity; //用于afterChange
                        // Removing through the iterator keeps the loop valid; if several mentions
                        // match, the last one becomes delAtEntity.
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 在after方法中修改数据源
     * @param et_sendmessage
     */
    public void afterChange(EditText et_sendmessage) {
        // Continuing "hi @Tom x" (length 9): after the backspace the text is "hi @To x" (length
        // 8), so endIndex = max(3, 7-1) = 6. That gives s2 = "hi " and s3 = " x", and the result
        // is "hi  x".
        if (isDel) {
            String str = et_sendmessage.getText().toString();
            if (delAtEntity != null) {
                String s2 = str.substring(0, delAtEntity.getStartIndex());
                String s3 = "";
                int endIndex = Math.max(delAtEntity.getStartIndex(),
                        delAtEntity.getEndIndex() - (beforeLength - str.length()));
                // When the shifted end passes the text length, the mention was at the end and
                // nothing after it is kept.
                if (str.length() >= endIndex) {//不是末尾删除
                    s3 = str.substring(endIndex);
                }
                setEtText(et_sendmessage,s2 + s3);
            }
        }
    }

    private void setEtText(EditText et_sendmessage, String strs) {
        et_sendmessage.setText(strs);
        // The cursor moves to the end of the new text; an empty text is skipped because there is
        // nothing to select.
        if(strs.length() > 0){
            et_sendmessage.setSelection(strs.length());
        }
    }
}

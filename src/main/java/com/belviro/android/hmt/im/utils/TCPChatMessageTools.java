/*
 * Helpers for a chat screen: they request unchecked messages from the server for a friend or a
 * group, find the message id that history loading starts from, insert a history marker row at the
 * last-read message, and build playback locations for voice messages. The history lookups try the
 * displayed list first, then the local database, then the newest-message record, and stop at the
 * first positive id. The marker helpers change the caller's list in place and return that same
 * list. The history and URL helpers may read the current user id or ticket key from
 * NewApplication.instance.
 */
package com.belviro.android.hmt.im.utils;

import android.view.View;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.tool.DateUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;

import java.util.List;
import java.util.UUID;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class TCPChatMessageTools {
    /**
     * Lazily created shared instance; the class holds no other state, so every caller works with
     * the same stateless helper.
     */
    private static TCPChatMessageTools instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TCPChatMessageTools getInstance() {
        if (instance == null) {
            instance = new TCPChatMessageTools();
        }
        return instance;
    }

    /**
     * Sends a remote call to SuperPrivateMessageAction.getNoCheckMessage through CallUtils. The
     * Class array gives the parameter types in the same order as the values, so friendName, id and
     * size must stay aligned with String, Integer, Integer whenever either array is edited.
     */
    public void sendPirvateGetListCall(int id, String friendName, int size) {
        CallUtils.sendClient("SuperPrivateMessageAction", "getNoCheckMessage", new Class[]{String.class, Integer.class, Integer.class}, new Object[]{friendName, id, size});
    }

    /**
     * Same call shape for a group, with groupId in the String slot.
     */
    public void sendGroupGetListCall(int id, String groupId, int size) {
        CallUtils.sendClient("SuperGroupMessageAction", "getNoCheckMessage", new Class[]{String.class, Integer.class, Integer.class}, new Object[]{groupId, id, size});
    }

    /**
     * Returns the id that private-chat history loading starts from. The first localNetMessageId
     * found in the displayed list wins. Only when that yields less than 1 does it fall back to the
     * stored message with the largest localNetMessageId for this friend and user, then to the
     * newest-message record. Example: an empty list, no stored rows and a newest record with msgId
     * 57 give 57. If every source is empty, 0 is returned.
     */
    public int getPrivateHistroy(List<ChatEntity> initChatList, String chatName) {
        int maxLoadId = getChatHistory(initChatList);
        if (maxLoadId < 1) {
            // Restricts rows to this friend and to the logged-in user's id, so history stored
            // under another account on the same device is not picked up.
            WhereBuilder builder = WhereBuilder.b("friendName", "=", chatName).and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            try {
                // In xUtils, orderBy with true sorts descending, so findFirst yields the row with
                // the largest localNetMessageId.
                PrivateChatEntity privateChatEntity = Dbutils.getInstance().getDM().selector(PrivateChatEntity.class).where(builder).orderBy("localNetMessageId", true).findFirst();
                // A null or non-positive stored id counts as absent and moves on to the
                // newest-message record.
                if (privateChatEntity != null && privateChatEntity.getLocalNetMessageId() != null && privateChatEntity.getLocalNetMessageId() > 0) {
                    maxLoadId = privateChatEntity.getLocalNetMessageId();
                } else {
                    NewestLocalMessageEntity newestPrivate = NewestLocalEventUtils.getNewestPrivate(chatName);
                    if (newestPrivate != null && newestPrivate.getMsgId() > 0) {
                        maxLoadId = newestPrivate.getMsgId();
                    }
                }
            } catch (DbException e) {
                // A database error is only logged; the method then returns the id it already had,
                // normally 0.
                e.printStackTrace();
            }
        }
        return maxLoadId;
    }

    /**
     * 获取群历史消息
     */
    public int getGroupHistroy(List<ChatEntity> initChatList, String chatName) {
        // Group counterpart of getPrivateHistroy with the same three-step fallback, but rows are
        // matched on groupId and the last step reads the newest group record.
        int maxLoadId = getChatHistory(initChatList);
        if (maxLoadId < 1) {
            WhereBuilder builder = WhereBuilder.b("groupId", "=", chatName).and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            try {
                GroupChatEntity groupChatEntity = Dbutils.getInstance().getDM().selector(GroupChatEntity.class).where(builder).orderBy("localNetMessageId", true).findFirst();
                if (groupChatEntity != null && groupChatEntity.getLocalNetMessageId() != null && groupChatEntity.getLocalNetMessageId() > 0) {
                    maxLoadId = groupChatEntity.getLocalNetMessageId();
                } else {
                    NewestLocalMessageEntity newestGroup = NewestLocalEventUtils.getNewestGroup(chatName);
                    if (newestGroup != null && newestGroup.getMsgId() > 0) {
                        maxLoadId = newestGroup.getMsgId();
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return maxLoadId;
    }

    /**
     * Finds the last entry whose localNetMessageId equals lastReadMessageId and inserts a history
     * marker directly before it, which pushes that message one place down; the given unread view,
     * if any, is hidden. Example: ids [10, 11, 12] with lastReadMessageId 11 give position 1 and
     * the list [10, marker, 11, 12]. With no match, the list and the view are left untouched.
     */
    public List<ChatEntity> checkAddNRPositionNew(List<ChatEntity> initChatList, View notReadView, int lastReadMessageId) {
        int position = getNRIdPositionNew(initChatList, lastReadMessageId);
        if (position >= 0) {
            // get(position) is evaluated before add runs, so the marker is built from the matched
            // message, not from an element that has already shifted.
            initChatList.add(position, getHistroyNRChatEntity(initChatList.get(position)));
            if (notReadView != null)
                notReadView.setVisibility(View.GONE);
        }
        return initChatList;
    }

    /**
     * Builds the history marker row, typed as SEARCH_HISTORY and received, with the source
     * message's type and a date that DateUtils derives from the source date. The random UUID gives
     * each marker its own subId, so two markers never share one.
     */
    public ChatEntity getHistroyNRChatEntity(ChatEntity chatEntity) {
        ChatEntity chatEntityHistroyNR = new ChatEntity();
        chatEntityHistroyNR.setSubType(EnumLocalMessageType.SEARCH_HISTORY.name());
        chatEntityHistroyNR.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
        chatEntityHistroyNR.setMessageType(chatEntity.getMessageType());
        chatEntityHistroyNR.setDate(DateUtils.getHistoryEntityDate(chatEntity.getDate()));
        chatEntityHistroyNR.setSubId(UUID.randomUUID().toString());
        return chatEntityHistroyNR;
    }

    /**
     * chatEntities字段信息必须要有(localNetMessageId)才能正常使用此方法
     */
    public List<ChatEntity> checkAddNRPosition(List<ChatEntity> chat, int lastReadMessageId) {
        // Passes no unread view, so only the list is changed.
        return checkAddNRPositionNew(chat, null, lastReadMessageId);
    }

    /**
     * @param chatId 消息id
     */
    public int getNRIdPositionNew(List<ChatEntity> initChatList, int chatId) {
        // Returns -1 when no entry matches. The loop does not stop at the first hit, so with
        // duplicate ids the last index is returned. Entries with a null localNetMessageId are
        // skipped before the comparison unboxes them.
        int position = -1;
        for (int i = 0; i < initChatList.size(); i++) {
            if (initChatList.get(i).getLocalNetMessageId() != null && chatId == initChatList.get(i).getLocalNetMessageId()) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Returns the localNetMessageId of the first entry, from index 0, that is non-null and has
     * one; later entries are not compared. A null or empty list, or one where no entry has an id,
     * gives 0. Example: [entry with null id, 40, 38] gives 40.
     */
    public int getChatHistory(List<ChatEntity> initChatList) {
        int maxLoadId = 0;
        if (initChatList == null || initChatList.size() == 0) return maxLoadId;
        for (int i = 0; i < initChatList.size(); i++) {
            ChatEntity initentity = initChatList.get(i);
            if (initentity != null && initentity.getLocalNetMessageId() != null) {
                maxLoadId = initentity.getLocalNetMessageId();
                break;
            }
        }
        return maxLoadId;
    }

    /**
     * Builds the voice playback location; entries of any other type give an empty string. When the
     * fetch flag is "NO", the stored path is returned unchanged, and a path containing "http" is
     * also used as is. Otherwise the host is prefixed and type, mark and ticketKey are appended as
     * query parameters. Example: path /v/a.amr for user u1 gives HMT_HOST +
     * "/v/a.amr?type=PRIVATE&mark=u1&ticketKey=" followed by the current key.
     */
    public String getChatAudioUrl(ChatEntity chatEntity) {
        String url = "";
        if (chatEntity instanceof PrivateChatAudio) {
            PrivateChatAudio audio = (PrivateChatAudio) chatEntity;
            if ("NO".equals(audio.getIsGetNet())) {
                url = audio.getFilePath();
            } else if (audio.getFilePath().contains("http")) {
                url = audio.getFilePath();
            } else {
                String SEPARATOR = "?";
                url = MyApplication.HMT_HOST + audio.getFilePath() + SEPARATOR + "type=" + "PRIVATE" + "&mark=" + audio.getUserName() + "&ticketKey=" + (NewApplication.instance).getTicketKey();
            }
        } else if (chatEntity instanceof GroupChatAudio) {
            // Group audio reads its flag through getIfGetNet and uses the group id as mark, with
            // type GROUP.
            GroupChatAudio audio = (GroupChatAudio) chatEntity;
            if ("NO".equals(audio.getIfGetNet())) {
                url = audio.getFilePath();
            } else if (audio.getFilePath().contains("http")) {
                url = audio.getFilePath();
            } else {
                String SEPARATOR = "?";
                url = MyApplication.HMT_HOST + audio.getFilePath() + SEPARATOR + "type=" + "GROUP" + "&mark=" + audio.getGroupId() + "&ticketKey=" + (NewApplication.instance).getTicketKey();
            }
        }
        return url;
    }
}

/*
 * Supports a one-to-one chat screen. checkAddNRPosition inserts a history marker before the last
 * loaded message whose id equals the last-read id; the New variants do the same over plain
 * ChatEntity lists. getPrivateHistroy picks the id to request from: first the loaded list, then
 * the local database, then the newest-event record. sendGetListCall asks the server for messages
 * from that id, and getPrivateAudioUrl resolves a voice message's path.
 */
package com.belviro.android.hmt.tool;

import android.content.Context;
import android.view.View;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class PrivateChatMessageTools {

    /**
     * Created on the first getInstance call and shared; the class keeps no other state.
     */
    private static PrivateChatMessageTools instance;

    public static PrivateChatMessageTools getInstance() {
        if (instance == null) {
            instance = new PrivateChatMessageTools();
        }
        return instance;
    }

    /**
     * Changes the passed list in place and returns it. With ids [5, 6, 6] and readedLastId 6, the
     * last match is index 2, so the marker goes in at 2 and the second 6 moves to index 3. With no
     * match, nothing changes and histroyView keeps its visibility.
     */
    public List<PrivateChatEntity> checkAddNRPosition(List<PrivateChatEntity> listdata, View histroyView, int readedLastId) {
        int nrIdPosition = getNRIdPosition(listdata, readedLastId);
        if (nrIdPosition >= 0) {
            PrivateChatEntity groupChatEntity = listdata.get(nrIdPosition);
            PrivateChatEntity histroyPrivateChatEntity = getHistroyPrivateChatEntity(groupChatEntity.getDate());
            listdata.add(nrIdPosition, histroyPrivateChatEntity);
            if (histroyView != null) {
                histroyView.setVisibility(View.GONE);
            }
        }

        return listdata;
    }

    /**
     * Does the same insertion as checkAddNRPosition, but for a mixed ChatEntity list, using
     * getNRIdPositionNew and a plain ChatEntity marker.
     */
    public List<ChatEntity> checkAddNRPositionNew(List<ChatEntity> listdata, View histroyView, int readedLastId) {
        int nrIdPosition = getNRIdPositionNew(listdata, readedLastId);
        if (nrIdPosition >= 0) {
            ChatEntity groupChatEntity = listdata.get(nrIdPosition);
            ChatEntity histroyPrivateChatEntity = getHistroyNRChatEntity(groupChatEntity.getDate());
            listdata.add(nrIdPosition, histroyPrivateChatEntity);
            if (histroyView != null) {
                histroyView.setVisibility(View.GONE);
            }
        }

        return listdata;
    }

    /**
     * Convenience form with no view to hide.
     */
    public List<PrivateChatEntity> checkAddNRPosition(List<PrivateChatEntity> listdata, int readedLastId) {
        return checkAddNRPosition(listdata, null, readedLastId);
    }

    //获取 readedLastId 所在的最后一个 index
    public int getNRIdPosition(List<PrivateChatEntity> groupChatEntities, int readedLastId) {
        // -1 means no match; null ids are skipped and the loop keeps going, so the highest
        // matching index wins.
        int nrIdPosition = -1;
        for (int i = 0; i < groupChatEntities.size(); i++) {
            if (groupChatEntities.get(i).getLocalNetMessageId() == null) continue;
            if (readedLastId == groupChatEntities.get(i).getLocalNetMessageId()) nrIdPosition = i;
        }
        return nrIdPosition;
    }

    //获取 readedLastId 所在的最后一个 index
    public int getNRIdPositionNew(List<ChatEntity> groupChatEntities, int readedLastId) {
        // Same scan over ChatEntity; only non-null ids are compared with readedLastId.
        int nrIdPosition = -1;
        for (int i = 0; i < groupChatEntities.size(); i++) {
            if (groupChatEntities.get(i).getLocalNetMessageId() == null) continue;
            if (readedLastId == groupChatEntities.get(i).getLocalNetMessageId()) nrIdPosition = i;
        }
        return nrIdPosition;
    }

    /**
     * The marker is a received SEARCH_HISTORY entry. Its date comes from
     * DateUtils.getHistoryEntityDate, and its random UUID subId keeps each marker distinct.
     */
    public PrivateChatEntity getHistroyPrivateChatEntity(Date date) {
        PrivateChatEntity chatEntity = new PrivateChatEntity();
        chatEntity.setSubType(EnumLocalMessageType.SEARCH_HISTORY.name());
        chatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
        chatEntity.setDate(DateUtils.getHistoryEntityDate(date));
        String uuid = UUID.randomUUID().toString();
        chatEntity.setSubId(uuid);
        return chatEntity;
    }

    /**
     * Same marker as getHistroyPrivateChatEntity, built as a base ChatEntity so it can sit in a
     * ChatEntity list.
     */
    public ChatEntity getHistroyNRChatEntity(Date date) {
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setSubType(EnumLocalMessageType.SEARCH_HISTORY.name());
        chatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
        chatEntity.setDate(DateUtils.getHistoryEntityDate(date));
        String uuid = UUID.randomUUID().toString();
        chatEntity.setSubId(uuid);
        return chatEntity;
    }

    /**
     * Takes the first non-null id in list order, skipping null entries and null ids; null, empty
     * or id-less lists give 0.
     */
    public int getPrivateHistory(List<PrivateChatEntity> privateMsgHistroy) {
        int localNetMessageId = 0;
        if (privateMsgHistroy == null || privateMsgHistroy.size() == 0) {
            localNetMessageId = 0;
        } else {
            for (int i = 0; i < privateMsgHistroy.size(); i++) {
                PrivateChatEntity messageEntity = privateMsgHistroy.get(i);
                if (messageEntity == null || messageEntity.getLocalNetMessageId() == null) {
                    continue;
                } else {
                    localNetMessageId = messageEntity.getLocalNetMessageId();
                    break;
                }
            }
        }
        return localNetMessageId;
    }

    /**
     * 获取 MSGID
     * @param privateMsgHistroy
     * @param friendName
     * @return
     */
    public int getPrivateHistroy(List<PrivateChatEntity> privateMsgHistroy, String friendName) {
        int msgId = getPrivateHistory(privateMsgHistroy);

        // Only a positive id from the list is used directly; 0 or less triggers the lookup.
        if (msgId < 1) {
            WhereBuilder whereBuilder = WhereBuilder.b("friendName", "=", friendName);
            whereBuilder.and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            try {
                // Descending order on localNetMessageId (true means descending in xUtils) makes
                // findFirst return this user's highest stored id with this friend.
                PrivateChatEntity first = Dbutils.getInstance().getDM().selector(PrivateChatEntity.class)
                        .where(whereBuilder)
                        .orderBy("localNetMessageId", true).findFirst();
                if (first != null && first.getLocalNetMessageId() != null && first.getLocalNetMessageId() > 0) {
                    msgId = first.getLocalNetMessageId();
                } else {
                    // Fallback for when no stored row has a positive id.
                    NewestLocalMessageEntity newestPrivate = NewestLocalEventUtils.getNewestPrivate(friendName);
                    if (newestPrivate != null&& newestPrivate.getMsgId() > 0) {
                        msgId = newestPrivate.getMsgId();
                    }
                }
                // Starts one after the last known id: a stored maximum of 120 gives 121, and with
                // nothing found anywhere 0 becomes 1. A DbException skips this step and returns
                // the list value unchanged.
                msgId += 1;
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return msgId;
    }

    /**
     * 向服务器索要最新的列表
     */
    public void sendGetListCall( int latestId,String friendName,int lineSize,Context mContext){
        // Parameters are the friend name, start id and page size, in the order of the declared
        // types.
        CallUtils.sendClient("SuperPrivateMessageAction", "getNoCheckMessage", new Class[]{
                        String.class, Integer.class,Integer.class},
                new Object[]{ friendName, latestId,lineSize},mContext);
    }

    /**
     * Requires a PrivateChatAudio. When isGetNet is "NO", filePath is returned unchanged.
     * Otherwise a path containing "http" is returned as is, and any other path becomes HMT_HOST
     * plus the path, with type PRIVATE, the audio's userName as mark and the current ticket key.
     */
    public String getPrivateAudioUrl(ChatEntity chatEntity){
        PrivateChatAudio chatAudio = (PrivateChatAudio) chatEntity;
        String filePath;
        if ("NO".equals(chatAudio.getIsGetNet())) {
            filePath = chatAudio.getFilePath();
        } else {
            if (chatAudio.getFilePath().contains("http")) {
                filePath = chatAudio.getFilePath();
            } else {
                filePath = MyApplication.HMT_HOST + chatAudio.getFilePath() + "?type=" +
                        "PRIVATE" + "&mark=" + chatAudio.getUserName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
            }
        }
        return filePath;
    }
}

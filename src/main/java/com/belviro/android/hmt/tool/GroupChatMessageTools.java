/*
 * Supports a group chat screen's message list and its server calls. checkAddNRPosition uses
 * getNRIdPosition to find the last loaded message whose localNetMessageId equals the last-read id,
 * then inserts a marker built by getHistroyGroupChatEntity just before that message.
 * getGroupHistroy works out the id to request from: first the loaded list, then the local
 * database, then the newest-event record. sendGetListCall sends that request. getGroupAudioUrl
 * turns a group voice message into a local path or a server URL.
 */
package com.belviro.android.hmt.tool;

import android.content.Context;
import android.view.View;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class GroupChatMessageTools {

    /**
     * Created lazily by getInstance and shared by every caller; the class keeps no other state.
     */
    private static GroupChatMessageTools instance;

    public static GroupChatMessageTools getInstance() {
        if (instance == null) {
            instance = new GroupChatMessageTools();
        }
        return instance;
    }

    /**
     * Changes the passed list in place and returns it. Example: ids [10, 11, 12] with readedLastId
     * 11 give index 1, so the marker goes in at 1 and pushes message 11 to index 2, between 10 and
     * 11. If no id matches, the list and histroyView are left untouched; otherwise histroyView,
     * when given, is hidden.
     */
    public List<GroupChatEntity> checkAddNRPosition(List<GroupChatEntity> listdata, View histroyView, int readedLastId) {
        List<GroupChatEntity> groupChatEntities = listdata;
        int nrIdPosition = getNRIdPosition(groupChatEntities, readedLastId);
        if (nrIdPosition >= 0) {
            GroupChatEntity groupChatEntity = groupChatEntities.get(nrIdPosition);
            // The marker's time comes from the matched message's date, passed through
            // DateUtils.getHistoryEntityDate.
            GroupChatEntity histroyGroupChatEntity = getHistroyGroupChatEntity(groupChatEntity.getDate());
            groupChatEntities.add(nrIdPosition, histroyGroupChatEntity);
            if (histroyView != null){
                histroyView.setVisibility(View.GONE);
            }
        }
        return groupChatEntities;
    }

    /**
     * Same as the three-argument form, with no view to hide.
     */
    public List<GroupChatEntity> checkAddNRPosition(List<GroupChatEntity> listdata, int readedLastId) {
        return checkAddNRPosition(listdata,null,readedLastId);
    }

    //获取 readedLastId 所在的最后一个 index
    public int getNRIdPosition(List<GroupChatEntity> groupChatEntities, int readedLastId) {
        // Stays -1 when nothing matches; entries with a null id are skipped, and the loop does not
        // break, so a later match overwrites an earlier one.
        int nrIdPosition = -1;
        for (int i = 0; i < groupChatEntities.size(); i++) {
            if (groupChatEntities.get(i).getLocalNetMessageId() == null) continue;
            if (readedLastId == groupChatEntities.get(i).getLocalNetMessageId()) nrIdPosition = i;
        }
        return nrIdPosition;
    }

    /**
     * Builds a SEARCH_HISTORY entry marked as received; the random UUID subId makes each marker
     * distinct even when two share a date.
     */
    public GroupChatEntity getHistroyGroupChatEntity(Date date) {
        GroupChatEntity groupChatEntity = new GroupChatEntity();
        groupChatEntity.setSubType(EnumLocalMessageType.SEARCH_HISTORY.name());
        groupChatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
        groupChatEntity.setDate(DateUtils.getHistoryEntityDate(date));
        String uuid = UUID.randomUUID().toString();
        groupChatEntity.setSubId(uuid);
        return groupChatEntity;
    }

    /**
     * Returns the id of the first entry, in list order, that is non-null and has a non-null
     * localNetMessageId; null or empty input, or a list with no such entry, gives 0.
     */
    public int getGroupHistory(List<GroupChatEntity> groupMsgHistroy) {
        int localNetMessageId = 0;
        if (groupMsgHistroy == null || groupMsgHistroy.size() == 0) {
            localNetMessageId = 0;
        } else {
            for (int i = 0; i < groupMsgHistroy.size(); i++) {
                GroupChatEntity groupChatEntity = groupMsgHistroy.get(i);
                if (groupChatEntity == null || groupChatEntity.getLocalNetMessageId() == null) {
                    continue;
                } else {
                    localNetMessageId = groupChatEntity.getLocalNetMessageId();
                    break;
                }
            }
        }
        return localNetMessageId;
    }



    public int getGroupHistroy(List<GroupChatEntity> groupMsgHistroy, String groupId){
        int msgId = getGroupHistory(groupMsgHistroy);

        // Any value below 1 counts as no usable id from the list, so the stored data is consulted.
        if (msgId < 1) {
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId);
            whereBuilder.and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            try {
                // In xUtils, orderBy with true sorts descending, so findFirst yields this user's
                // highest stored id for the group.
                GroupChatEntity first = Dbutils.getInstance().getDM().selector(GroupChatEntity.class).where(whereBuilder)
                        .orderBy("localNetMessageId", true).findFirst();
                    if (first != null && first.getLocalNetMessageId() != null && first.getLocalNetMessageId() > 0) {
                        msgId = first.getLocalNetMessageId();
                    } else {
                        // Reached only when the database holds no positive id for this group.
                        NewestLocalMessageEntity newestEntity = NewestLocalEventUtils.getNewestGroup(groupId);
                        if (newestEntity != null&& newestEntity.getMsgId() > 0){
                            msgId = newestEntity.getMsgId();
                        }
                    }
                // The request starts one past the known id: a highest stored id of 57 gives 58,
                // and with no list id, no stored row and no newest record the result is 0 + 1 = 1.
                // If the query throws DbException, this increment is skipped and the list value is
                // returned unchanged.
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
    public void sendGetListCall( int latestId,String groupId,int lineSize,Context mContext){
        // Arguments are the group id, start id and page size, in the order of the declared types;
        // the int values are boxed to Integer.
        CallUtils.sendClient("SuperGroupMessageAction", "getNoCheckMessage", new Class[]{
                        String.class, Integer.class, Integer.class},
                new Object[]{ groupId, latestId,lineSize},mContext);
    }



    /**
     * Expects a GroupChatAudio and throws ClassCastException otherwise. When ifGetNet is "NO",
     * filePath is returned as a local path. Otherwise a path containing "http" is returned as is,
     * and any other path is joined to HMT_HOST with type GROUP, the group id as mark and the
     * current ticket key.
     */
    public String getGroupAudioUrl(ChatEntity chatEntity){
        GroupChatAudio chatAudio = (GroupChatAudio) chatEntity;
        String filePath;
        if ("NO".equals(chatAudio.getIfGetNet())) {
            filePath = chatAudio.getFilePath();
        } else {
            if (chatAudio.getFilePath().contains("http")) {
                filePath = chatAudio.getFilePath();
            } else {
                filePath = MyApplication.HMT_HOST + chatAudio.getFilePath() + "?type=" +
                        "GROUP"+ "&mark=" + chatAudio.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
            }
        }
        return filePath;
    }


}

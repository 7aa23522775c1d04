package com.belviro.android.hmt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.FirstCloudPayNoticesEntity;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.service.MessageFragmentInitDataService;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.AtRecorder;
import com.belviro.hmt.domain.FirstCloudyPayNotice;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.hmt.vo.newest.GroupNewestVo;
import com.belviro.hmt.vo.newest.GroupNoticeNewestVo;
import com.belviro.hmt.vo.newest.NewestVo;
import com.belviro.hmt.vo.newest.PrivateNewestVo;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The conversation rows of the message list (NewestLocalMessageEntity), one per private chat,
 * group, or notice type of the logged-in user: building them from what the server sends, saving
 * and deleting them, their unread counts, and the list order (pinned first, then newest).
 * Every change of a row is posted as a NewestLocalEvent so an open message list follows it.
 */
public class NewestLocalEventUtils {

    private static final Gson GSON = new Gson();

    private static DbManager dm() {
        return Dbutils.getInstance().getDM();
    }

    private static String userName() {
        return NewApplication.instance.getHmtUserName();
    }

    // ---------------------------------------------------------------- building rows

    /**
     * A row from a server session: its count is the server's unread total (offline), so saving
     * it replaces the stored count.
     */
    public static NewestLocalMessageEntity newestToMsgEntity(Newest newest) {
        if (newest == null) {
            return null;
        }
        NewestLocalMessageEntity entity = new NewestLocalMessageEntity();
        entity.setUserName(userName());
        entity.setFriendName(newest.getFriendname());
        entity.setGroupId(newest.getGroupid());
        entity.setMarkName(newest.getMarkName());
        entity.setContent(newest.getContend());
        entity.setHeadPic(newest.getHeadPic());
        entity.setTime(newest.getTime());
        entity.setCount(newest.getCount() == null ? 0 : newest.getCount());
        entity.setEnumNewestType(newest.getType() == null ? EnumNewestType.UNKNOWN.name() : newest.getType().name());
        List<? extends SuperMessage> messages = newest.getMessages();
        if (messages != null && !messages.isEmpty()) {
            SuperMessage last = messages.get(messages.size() - 1);
            entity.setMsgId(last.getId() == null ? 0 : last.getId().intValue());
        }
        entity.setMsgNRFirstId(newest.getFirstNRMsg() == null ? 0 : newest.getFirstNRMsg());
        entity.setIfAt(newest.isIfAt());
        entity.setIfTransferAccount(newest.isIfTransferAccount());
        entity.setWhetherTop(newest.isIfTop());
        entity.setTopTime(newest.getOperationTime());
        entity.setOffline(true);
        return entity;
    }

    private static NewestLocalMessageEntity newestVoToMsgEntity(NewestVo vo, EnumNewestType type) {
        NewestLocalMessageEntity entity = new NewestLocalMessageEntity();
        entity.setUserName(userName());
        entity.setContent(vo.getContend());
        entity.setTime(vo.getTime());
        entity.setHeadPic(vo.getHeadPic());
        entity.setCount(vo.getCount() == null ? 0 : vo.getCount());
        entity.setMsgId(vo.getMsgId() == null ? 0 : vo.getMsgId());
        entity.setIfAt(vo.isIfAt());
        entity.setIfTransferAccount(vo.isIfTransferAccount());
        entity.setEnumNewestType(type.name());
        return entity;
    }

    public static NewestLocalMessageEntity newestPrivateVoToMsgEntity(PrivateNewestVo vo) {
        NewestLocalMessageEntity entity = newestVoToMsgEntity(vo, EnumNewestType.PRVIVATE);
        entity.setFriendName(vo.getUserid());
        entity.setMarkName(vo.getMarkName());
        return entity;
    }

    public static NewestLocalMessageEntity newestGroupVoToMsgEntity(GroupNewestVo vo) {
        NewestLocalMessageEntity entity = newestVoToMsgEntity(vo, EnumNewestType.GROUP);
        entity.setGroupId(vo.getGroupId());
        entity.setMarkName(vo.getGroupName());
        return entity;
    }

    public static NewestLocalMessageEntity newestGroupNoticeVoToMsgEntity(GroupNoticeNewestVo vo) {
        NewestLocalMessageEntity entity = newestVoToMsgEntity(vo, EnumNewestType.GROUP_NOTICE);
        entity.setMarkName("群通知");
        return entity;
    }

    /**
     * The row of a notice type (system notices, new friends, work notices...): one per type.
     */
    public static NewestLocalMessageEntity newestTypesVoToMsgEntity(String markName, String content, String time,
                                                                    Integer count, EnumNewestType type) {
        NewestLocalMessageEntity entity = new NewestLocalMessageEntity();
        entity.setUserName(userName());
        entity.setMarkName(markName);
        entity.setContent(content);
        entity.setTime(time);
        entity.setCount(count == null ? 0 : count);
        entity.setEnumNewestType(type.name());
        return entity;
    }

    /**
     * A pushed pay notice in the form the pay notice list shows (the same fields by name).
     */
    public static FirstCloudPayNoticesEntity firstCloudPayNoticesToEntity(FirstCloudyPayNotice notice) {
        return GSON.fromJson(GSON.toJson(notice), FirstCloudPayNoticesEntity.class);
    }

    /**
     * Marks the row as mentioning the user when one of the @ records names the logged-in user.
     */
    public static void loadAtMessageEntity(List<AtRecorder> results, NewestLocalMessageEntity entity) {
        if (results == null || entity == null) {
            return;
        }
        String me = userName();
        for (AtRecorder recorder : results) {
            if (TextUtils.equals(me, recorder.getUsername())) {
                entity.setIfAt(true);
                return;
            }
        }
    }

    // ---------------------------------------------------------------- reading rows

    private static WhereBuilder whereOf(NewestLocalMessageEntity entity) {
        WhereBuilder where = WhereBuilder.b("userName", "=", userName())
                .and("enumNewestType", "=", entity.getEnumNewestType());
        if (!TextUtils.isEmpty(entity.getFriendName())) {
            where.and("friendName", "=", entity.getFriendName());
        }
        if (!TextUtils.isEmpty(entity.getGroupId())) {
            where.and("groupId", "=", entity.getGroupId());
        }
        return where;
    }

    /**
     * The stored row of the same conversation as entity, or null.
     */
    public static NewestLocalMessageEntity getDataBaseBySorceEntity(NewestLocalMessageEntity entity) {
        if (entity == null || entity.getEnumNewestType() == null) {
            return null;
        }
        try {
            return dm().selector(NewestLocalMessageEntity.class).where(whereOf(entity)).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static NewestLocalMessageEntity getDataBaseByNewest(Newest newest) {
        return getDataBaseBySorceEntity(newestToMsgEntity(newest));
    }

    public static NewestLocalMessageEntity getNewestPrivate(String friendName) {
        NewestLocalMessageEntity key = new NewestLocalMessageEntity();
        key.setEnumNewestType(EnumNewestType.PRVIVATE.name());
        key.setFriendName(friendName);
        return TextUtils.isEmpty(friendName) ? null : getDataBaseBySorceEntity(key);
    }

    public static NewestLocalMessageEntity getNewestGroup(String groupId) {
        NewestLocalMessageEntity key = new NewestLocalMessageEntity();
        key.setEnumNewestType(EnumNewestType.GROUP.name());
        key.setGroupId(groupId);
        return TextUtils.isEmpty(groupId) ? null : getDataBaseBySorceEntity(key);
    }

    public static NewestLocalMessageEntity getNewestTypes(EnumNewestType type) {
        NewestLocalMessageEntity key = new NewestLocalMessageEntity();
        key.setEnumNewestType(type.name());
        return getDataBaseBySorceEntity(key);
    }

    /**
     * The rows of one private chat (isPrivate) or one group.
     */
    public static List<NewestLocalMessageEntity> getNewestPrivateOrGroups(boolean isPrivate, String uniqueId) {
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", userName());
            if (isPrivate) {
                where.and("enumNewestType", "=", EnumNewestType.PRVIVATE.name()).and("friendName", "=", uniqueId);
            } else {
                where.and("enumNewestType", "=", EnumNewestType.GROUP.name()).and("groupId", "=", uniqueId);
            }
            return dm().selector(NewestLocalMessageEntity.class).where(where).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every private chat and group row of the user (never null).
     */
    public static List<NewestLocalMessageEntity> getNewestPrivateAndGroupList() {
        List<NewestLocalMessageEntity> list = null;
        try {
            WhereBuilder types = WhereBuilder.b("enumNewestType", "=", EnumNewestType.PRVIVATE.name())
                    .or("enumNewestType", "=", EnumNewestType.GROUP.name());
            list = dm().selector(NewestLocalMessageEntity.class)
                    .where(WhereBuilder.b("userName", "=", userName()).and(types)).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<NewestLocalMessageEntity>() : list;
    }

    public static boolean isGroupShielded(NewestLocalMessageEntity entity) {
        return entity != null && EnumNewestType.GROUP.name().equals(entity.getEnumNewestType())
                && GroupShieldTools.isGroupShielded(entity.getGroupId());
    }

    /**
     * The unread total of the given rows.
     */
    public static int getNewestListCountSum(List<NewestLocalMessageEntity> list) {
        int sum = 0;
        if (list == null) {
            return sum;
        }
        for (NewestLocalMessageEntity entity : list) {
            if (entity.getCount() > 0) {
                sum += entity.getCount();
            }
        }
        return sum;
    }

    /**
     * The unread total of all the user's stored rows.
     */
    public static int getNewestListCountSum() {
        if (NewApplication.instance.getHmtUser() == null) {
            return 0;
        }
        try {
            return getNewestListCountSum(dm().selector(NewestLocalMessageEntity.class)
                    .where("userName", "=", userName()).findAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sorts the list in place, pinned rows first (latest pinned on top), then the others newest
     * first, and returns it.
     */
    public static List<NewestLocalMessageEntity> orderMsgByTopAndTime(List<NewestLocalMessageEntity> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        Collections.sort(list, new Comparator<NewestLocalMessageEntity>() {
            @Override
            public int compare(NewestLocalMessageEntity o1, NewestLocalMessageEntity o2) {
                boolean top1 = Boolean.TRUE.equals(o1.getWhetherTop());
                boolean top2 = Boolean.TRUE.equals(o2.getWhetherTop());
                if (top1 != top2) {
                    return top1 ? -1 : 1;
                }
                if (top1) {
                    long t1 = o1.getTopTime() == null ? 0 : o1.getTopTime();
                    long t2 = o2.getTopTime() == null ? 0 : o2.getTopTime();
                    if (t1 != t2) {
                        return Long.compare(t2, t1);
                    }
                }
                String time1 = o1.getTime() == null ? "" : o1.getTime();
                String time2 = o2.getTime() == null ? "" : o2.getTime();
                return time2.compareTo(time1);
            }
        });
        return list;
    }

    // ---------------------------------------------------------------- saving rows

    /**
     * Saves the row over the stored row of the same conversation, keeping its id and pin state
     * when the new row has none. The count: below 0 keeps the stored count; a row read from the
     * database or sent by the server (offline) sets it; any other row is new messages and adds
     * to it.
     */
    public static synchronized void saveOrUpdateNewestMsg(NewestLocalMessageEntity entity) {
        if (entity == null || entity.getEnumNewestType() == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getUserName())) {
            entity.setUserName(userName());
        }
        boolean fromDataBase = entity.getId() != 0;
        NewestLocalMessageEntity stored = getDataBaseBySorceEntity(entity);
        int storedCount = 0;
        if (stored != null) {
            entity.setId(stored.getId());
            storedCount = stored.getCount();
            if (entity.getWhetherTop() == null) {
                entity.setWhetherTop(stored.getWhetherTop());
                entity.setTopTime(stored.getTopTime());
            }
            if (entity.getMsgId() == 0) {
                entity.setMsgId(stored.getMsgId());
            }
        }
        if (entity.getCount() < 0) {
            entity.setCount(storedCount);
        } else if (!fromDataBase && !entity.isOffline()) {
            entity.setCount(storedCount + entity.getCount());
        }
        try {
            dm().saveOrUpdate(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        EventBusUtils.getInstance().post(new EBChatMsgEvent.NewestLocalEvent(entity));
    }

    /**
     * Sets the content of the row of a notice type (named by EnumNewestType), e.g. after one of
     * its notices was deleted.
     */
    public static void saveOrUpdateNewestMsg(String enumNewestType, String content) {
        NewestLocalMessageEntity entity = getNewestTypes(EnumNewestType.valueOf(enumNewestType));
        if (entity == null) {
            return;
        }
        entity.setContent(content);
        saveOrUpdateNewestMsg(entity);
    }

    public static void updateNewestTypesContent(String enumNewestType, String content) {
        saveOrUpdateNewestMsg(enumNewestType, content);
    }

    /**
     * Sets the unread count of the row of a notice type.
     */
    public static void updateNewestTypesContent(String enumNewestType, int count) {
        NewestLocalMessageEntity entity = getNewestTypes(EnumNewestType.valueOf(enumNewestType));
        if (entity == null) {
            return;
        }
        entity.setCount(count);
        saveOrUpdateNewestMsg(entity);
    }

    public static void updateNewestMesssageEntity(NewestLocalMessageEntity entity) {
        saveOrUpdateNewestMsg(entity);
    }

    public static void updateNewestPrivateMark(String friendName, String markName) {
        NewestLocalMessageEntity entity = getNewestPrivate(friendName);
        if (entity == null) {
            return;
        }
        entity.setMarkName(markName);
        saveOrUpdateNewestMsg(entity);
    }

    public static void updateNewestGroupName(String groupId, String groupName) {
        NewestLocalMessageEntity entity = getNewestGroup(groupId);
        if (entity == null) {
            return;
        }
        entity.setMarkName(groupName);
        saveOrUpdateNewestMsg(entity);
    }

    public static void updateNewestGroupPic(String groupId, String url) {
        NewestLocalMessageEntity entity = getNewestGroup(groupId);
        if (entity == null) {
            return;
        }
        entity.setHeadPic(url);
        saveOrUpdateNewestMsg(entity);
    }

    /**
     * A revoked private message: the row shows the revoke notice.
     */
    public static void updateNewestPrivateRevoke(String friendName, boolean isSend) {
        NewestLocalMessageEntity entity = getNewestPrivate(friendName);
        if (entity == null) {
            return;
        }
        entity.setContent(isSend ? "你撤回了一条消息" : "对方撤回了一条消息");
        saveOrUpdateNewestMsg(entity);
    }

    /**
     * A revoked group message: the row shows revokeContent when the revoked message is the one
     * it shows.
     */
    public static void updateNewestGroupContentRevoke(GroupChatEntity groupChatEntity, String revokeContent) {
        NewestLocalMessageEntity entity = getNewestGroup(groupChatEntity.getGroupId());
        if (entity == null) {
            return;
        }
        Integer netId = groupChatEntity.getLocalNetMessageId();
        if (netId != null && netId > 0 && entity.getMsgId() > 0 && netId != entity.getMsgId()) {
            return;
        }
        entity.setContent(revokeContent);
        saveOrUpdateNewestMsg(entity);
    }

    /**
     * Sets the row's unread count to 0 and tells the server (newestAction.reset, which the
     * server answers on the user's other devices through NewestProcessor.reset).
     */
    public static void resetNewestNetCount(NewestLocalMessageEntity entity) {
        if (entity == null) {
            return;
        }
        entity.setCount(0);
        saveOrUpdateNewestMsg(entity);
        Newest newest = new Newest();
        newest.setUsername(entity.getUserName());
        newest.setFriendname(entity.getFriendName() == null ? "" : entity.getFriendName());
        newest.setGroupid(entity.getGroupId() == null ? "" : entity.getGroupId());
        newest.setType(EnumNewestType.valueOf(entity.getEnumNewestType()));
        newest.setCount(0);
        CallUtils.sendClientWithNoTools("newestAction", "reset", new Class[]{Newest.class}, new Object[]{newest});
    }

    public static void resetNewestNetCount(EnumNewestType type) {
        resetNewestNetCount(getNewestTypes(type));
    }

    /**
     * Asks the server for the sessions changed since this version (answered through
     * NewestProcessor.newestClient).
     */
    public static void updateNewNewestFromOld(Long messageSessionVersion) {
        CallUtils.sendClientWithNoTools("newestAction", "getNewest", new Class[]{Long.class},
                new Object[]{messageSessionVersion});
    }

    /**
     * Reloads the whole message list from the database.
     */
    public static void onlyNotifyNewestList() {
        MessageFragmentInitDataService.startService();
    }

    // ---------------------------------------------------------------- deleting rows

    private static void delete(NewestLocalMessageEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            dm().delete(NewestLocalMessageEntity.class, whereOf(entity));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        EventBusUtils.getInstance().post(new EBChatMsgEvent.NewestLocalEvent(entity, true));
    }

    public static void delNewestLocalEntity(Newest newest) {
        delete(newestToMsgEntity(newest));
    }

    public static void deleteNewestPrivate(String friendName) {
        delete(getNewestPrivate(friendName));
    }

    public static void deleteNewestGroup(String groupId) {
        delete(getNewestGroup(groupId));
    }

    public static void deleteNewestTypes(EnumNewestType type) {
        delete(getNewestTypes(type));
    }

    public static void deleteAllNewestMsg() {
        try {
            dm().delete(NewestLocalMessageEntity.class, WhereBuilder.b("userName", "=", userName()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        EBChatMsgEvent.NewestLocalAllEvent event = new EBChatMsgEvent.NewestLocalAllEvent();
        event.newestLocalMessageEntities = new ArrayList<>();
        EventBusUtils.getInstance().post(event);
    }

    // ---------------------------------------------------------------- opening chats

    /**
     * Opens the chat of an area group, joinable when it is the user's own area.
     */
    public static void startAreaGroupActivity(String areaName, String areaLayer, Activity activity) {
        boolean isNeedJoin = false;
        AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser() == null ? null
                : NewApplication.instance.getHmtUser().getAreaCrowd();
        if (areaCrowd != null) {
            isNeedJoin = areaLayer.equals(areaCrowd.getArealayer());
        }
        Intent intent = new Intent(activity, ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
        intent.putExtra("groupName", areaName);
        intent.putExtra("groupId", areaLayer);
        intent.putExtra("areaCrowd", areaCrowd);
        intent.putExtra("isNeedJoin", isNeedJoin);
        intent.putExtra("creat_area_group", false);
        activity.startActivity(intent);
    }

    /**
     * Opens the chat of a custom group the user belongs to.
     */
    public static void jumpToCustomGroup(Context context, String groupPic, String groupName, int groupId) {
        Intent intent = new Intent(context, ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
        intent.putExtra("groupName", groupName);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupPic", groupPic);
        context.startActivity(intent);
    }
}

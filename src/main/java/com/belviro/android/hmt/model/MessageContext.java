/*
 * Routes chat messages to per-type IMessageModel handlers and reads paged chat history from the
 * local database. The constructor scans classes annotated with MessageAnotationInvoke and
 * registers each instance in two maps: one keyed by network EnumMessageType, the other by a
 * "messageType_subType" string built from EnumLocalMessageType names. Public methods resolve a
 * handler from a ChatEntity or SuperMessage and pass saving, sending, removal, revocation and
 * screen checks to it. History reads build an xUtils Selector scoped to the current user and fetch
 * one page newest-first. Each handler then loads the child row, and the page is re-sorted
 * ascending by localNetMessageId.
 */
package com.belviro.android.hmt.model;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatHistoryEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.RemoveMessageEntity;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.tool.TimeTools;
import com.belviro.android.hmt.util.AnnotationInvokeUtils;
import com.belviro.android.hmt.util.AtDBUtils;
import com.belviro.android.hmt.util.PageTools;
import com.belviro.annotation.MessageAnotationInvoke;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.db.Selector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * As a single-constant enum, the annotation scan and map filling in the constructor run once, when
 * the class is initialized.
 */
public enum MessageContext {
    /* enum singleton */
    INSTANCE;
    /**
     * Joins the two enum names of a local key; registration and lookup both go through
     * getLocalTypeModelKey, so they use the same separator.
     */
    private static final String split = "_";
    /**
     * Handler per network message type, filled only by the constructor; if two handlers declare
     * the same type, the one registered later replaces the earlier.
     */
    private Map<EnumMessageType, IMessageModel> mapPresenter = new ConcurrentHashMap<>();
    /**
     * Handler per local key of the form "messageType_subType"; a lookup returns null for a pair
     * that no handler declared.
     */
    private Map<String, IMessageModel> mapLocalPresenter = new ConcurrentHashMap<>();
    /**
     * Obtained from Dbutils when the enum is initialized, before the constructor body runs, and
     * shared by every query below.
     */
    protected DbManager dm = Dbutils.getInstance().getDM();

    MessageContext() {
        // Each returned object is cast to IMessageModel and read for MessageAnotation without
        // checks, so it must implement the one and carry the other.
        List<Object> instances = AnnotationInvokeUtils.getClassInstanceWithAnnotation(MessageAnotationInvoke.class);
        for (Object presenter : instances) {
            IMessageModel messageModel = (IMessageModel) presenter;
            MessageAnotation messageAnotation = presenter.getClass().getAnnotation(MessageAnotation.class);
            EnumMessageType[] keys = messageAnotation.netMessageType();
            for (EnumMessageType enumMessageType : keys) {
                mapPresenter.put(enumMessageType, messageModel);
            }

            // Every local type in the annotation is paired with the single localSubMessageType, so
            // a handler declaring types A and B with subtype TEXT is stored under "A_TEXT" and
            // "B_TEXT".
            EnumLocalMessageType[] localKeys = messageAnotation.localMessageType();
            EnumLocalMessageType localSubKeys = messageAnotation.localSubMessageType();
            for (EnumLocalMessageType localKey : localKeys) {
                mapLocalPresenter.put(getLocalTypeModelKey(localKey, localSubKeys), messageModel);
            }
        }
    }

    /**
     * 从网络消息处理最新处理
     *
     * @param chatEntity
     */
    public void processNewest(ChatEntity chatEntity) {
        // The handler is chosen by the entity's messageType/subType pair, and the result is used
        // without a null check, so that pair must be registered.
        IMessageModel messageModel = get(chatEntity);
        messageModel.saveOrUpdateNewestDataBase(chatEntity);
    }

    /**
     * 删除本地某条消息
     *
     * @param chatEntity
     */
    public void remove(ChatEntity chatEntity) {
        IMessageModel messageModel = get(chatEntity);
        messageModel.remove(chatEntity);
    }

    /**
     * 后台/他人在网络上删除某条消息，本地也同步删除
     *
     * @param chatEntity
     */
    public void doRemove(ChatEntity chatEntity) {
        IMessageModel messageModel = get(chatEntity);
        messageModel.doRemove(chatEntity);
    }

    /**
     * netHistoryEntities 需要按localNetMessageId正序，localNetMessageId 代表消息的时间前后
     *
     * @param messages
     * @param ifAppendAfter 是否追加到后面
     * @return
     */
    public List<? extends ChatEntity> saveHistoryAndUpdateUI(List<? extends SuperMessage> messages, Boolean ifAppendAfter) {
        // Every handled message is saved first; only the entities that pass the screen and delete
        // checks come back and are posted.
        List<ChatEntity> historyEntitesByMessages = getHistoryEntitesByMessages(messages);
        sendChatHistoryEvent(historyEntitesByMessages, ifAppendAfter);

        return historyEntitesByMessages;
    }

    public void sendChatHistoryEvent(List<ChatEntity> chatEntities, Boolean ifAppendAfter) {
        // A null list posts no event at all.
        if (chatEntities == null) {
            return;
        }
        // An empty list is posted without a screen check, since there is no entity to resolve a
        // handler from.
        if (chatEntities.isEmpty()) {
            //若是历史消息，不可能走这个循环（历史消息为空，SuperMessage集合也为空）；若是新消息，可以走这个循环
            EventBusUtils.getInstance().post(new EBChatHistoryEvent(chatEntities, ifAppendAfter, false));
        } else {//若集合不为空，判断当前聊天界面是否是该集合的聊天界面
            // Only the first entity's handler decides, so the whole list is treated as one
            // conversation.
            if (!ifActivityShow(chatEntities.get(0))) {
                return;
            }
            EventBusUtils.getInstance().post(new EBChatHistoryEvent(chatEntities, ifAppendAfter, false));

        }
    }

    public boolean ifActivityShow(ChatEntity chatEntity) {
        IMessageModel messageModel = get(chatEntity);
        return messageModel.ifActivityShow(chatEntity);
    }

    /**
     * netHistoryEntities 需要按localNetMessageId正序，localNetMessageId 代表消息的时间前后
     *
     * @param netHistoryMessages
     * @return
     */
    public List<ChatEntity> getHistoryEntitesByMessages(List<? extends SuperMessage> netHistoryMessages) {
        List<ChatEntity> chatEntities = new ArrayList<>();

        if (netHistoryMessages == null || netHistoryMessages.isEmpty()) {
            return chatEntities;
        }
        //排序，按照 时间排序
        Collections.sort(netHistoryMessages);
        for (SuperMessage historyMessage : netHistoryMessages) {
            IMessageModel messageModel = get(historyMessage.getType());
            // Messages whose network type has no registered handler are skipped without being
            // saved.
            if (messageModel == null)
                continue;

            //保存父数据
            ChatEntity historyEntity = messageModel.saveHistoryDataBase(historyMessage);

            //保存/修改 父数据attr 到 newest
            messageModel.processNewestOtherAttrByLastMessage(historyMessage);


            //处理数据是否删除
            historyEntity.setDelete(messageModel.ifIgnore(historyMessage));

            // Kept only when the message's chat screen is showing and it is not flagged, so an
            // off-screen conversation yields an empty list.
            if (messageModel.ifActivityShow(historyMessage) && !historyEntity.isDelete()) {
                chatEntities.add(historyEntity);
            }

        }
        return chatEntities;
    }

    /**
     * 根据组群名称，类型，页数，获取聊天记录（根据数据库id小-大排序，即时间降序-正序排序）
     *
     * @param groupId
     * @param currentPage
     * @param mgetPageSize
     * @return
     */
    public List<ChatEntity> getGroupHistoryByDataBase(String groupId, Integer currentPage, Integer mgetPageSize) {
        List<ChatEntity> chatEntities = new ArrayList<>();
        try {
            Selector<GroupChatEntity> selector = null;
            // Current user's rows for this group, leaving out rows whose localNetMessageId is
            // unset.
            selector = dm.selector(GroupChatEntity.class)
                    .where("groupId", "=", groupId).and("localNetMessageId", "!=", null).and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            chatEntities =  doGroupSelectHistoryByDataBase(selector, currentPage, mgetPageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chatEntities;
    }

    /**
     * 根据组群名称，类型，页数，获取聊天记录(没有被删除的)
     *
     * @param groupId
     * @param currentPage
     * @param mgetPageSize
     * @return
     */
    public List<ChatEntity> getNoDeleteGroupHistoryByDataBase(String groupId, Integer currentPage, Integer mgetPageSize) {
        List<ChatEntity> chatEntities = new ArrayList<>();
        try {
            // Removal records of this user for the group type; they are not filtered by groupId,
            // so every removed group message id is excluded whatever its group.
            List<RemoveMessageEntity> removeEntityes = dm.selector(RemoveMessageEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("type", "=", RemoveMessageEntity.GROUP_TYPE).findAll();

            Selector<GroupChatEntity> selector = dm.selector(GroupChatEntity.class)
                    .where("groupId", "=", groupId).and("localNetMessageId", "!=", null).and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            if (removeEntityes != null)
                for (RemoveMessageEntity removeEntity : removeEntityes) {
                    // One "!=" condition is added per removal record, so N records add N
                    // conditions to the query.
                    selector.and("localNetMessageId", "!=", removeEntity.getLocalNetMessageId());
                }
            chatEntities =  doGroupSelectHistoryByDataBase(selector, currentPage, mgetPageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chatEntities;
    }

    private List<ChatEntity> doGroupSelectHistoryByDataBase(Selector<GroupChatEntity> selector, Integer currentPage, Integer mgetPageSize) {
        // Row offset of the requested page, computed by PageTools.
        int pageStart = PageTools.getPageStart(currentPage, mgetPageSize);

        List<ChatEntity> chatEntities = new ArrayList<>();
        try {
            // In xUtils, orderBy with true sorts descending, so the newest rows come first; with
            // ids 1..50 and a limit of 20, offset 0 returns 50 down to 31.
            List<GroupChatEntity> groupChatEntities = selector.
                    orderBy("localNetMessageId", true)
                    .offset(pageStart).limit(mgetPageSize)
                    .findAll();
            if (groupChatEntities != null) {
                if (groupChatEntities.isEmpty()) {
                    return chatEntities;
                }
                for (GroupChatEntity groupEntity : groupChatEntities) {
                    //数据库查询并删除子类型
                    IMessageModel messageModel = get(groupEntity);
                    // The handler loads the child-type record for the parent row; a null result
                    // drops the row, so a page can hold fewer than mgetPageSize entries.
                    ChatEntity sonHistoryDataBase = messageModel.getSonHistoryDataBase(groupEntity);
                    if (sonHistoryDataBase == null)
                        continue;
                    chatEntities.add(sonHistoryDataBase);
                }
            }

        } catch (Exception e) {
            // On an exception the entities collected so far are still sorted and returned.
            e.printStackTrace();
        }
        // Re-sorts the page ascending, so the fetched 50..31 becomes 31..50.
        orderAscChatEntitys(chatEntities);
        return chatEntities;
    }

    /**
     * 根据聊天关系用户名称，类型，页数，获取聊天记录（根据数据库id小-大排序，即时间降序-正序排序）
     *
     * @param nickName
     * @param currentPage
     * @param mgetPageSize
     * @return
     */
    public List<ChatEntity> getPrivateHistoryByDataBase(String nickName, Integer currentPage, Integer mgetPageSize) {
        List<ChatEntity> chatEntities = new ArrayList<>();
        try {
            Selector<PrivateChatEntity> selector;
            // When DeviceTools.ifDevice accepts the name, rows whose friendName is either of two
            // fixed marker values are read together instead of matching nickName.
            if (DeviceTools.ifDevice(nickName)) {
                selector = dm.selector(PrivateChatEntity.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                        .and("localNetMessageId", "!=", null)
                        .and(WhereBuilder.b("friendName", "=", "[#mobile#]")
                                .or("friendName", "=", "[#PC#]"));
            } else {
                selector = dm.selector(PrivateChatEntity.class)
                        .where("friendName", "=", nickName).and("localNetMessageId", "!=", null)
                        .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            }
            chatEntities =  doPrivateSelectHistoryByDataBase(selector, currentPage, mgetPageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatEntities;
    }

    /**
     * 根据聊天关系用户名称，类型，页数，获取聊天记录（根据数据库id小-大排序，即时间降序-正序排序）(追非删除消息)
     *
     * @param nickName
     * @param currentPage
     * @param mgetPageSize
     * @return
     */
    public List<ChatEntity> getNoDeletePrivateHistoryByDataBase(String nickName, Integer currentPage, Integer mgetPageSize) {
        List<ChatEntity> chatEntities = new ArrayList<>();

        Selector<PrivateChatEntity> selector;
        try {
            // Removal records of the private type for this user, each later excluded by its
            // localNetMessageId.
            List<RemoveMessageEntity> removeEntityes = dm.selector(RemoveMessageEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("type", "=", RemoveMessageEntity.PRIVATE_TYPE).findAll();
            if (DeviceTools.ifDevice(nickName)) {
                selector = dm.selector(PrivateChatEntity.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                        .and("localNetMessageId", "!=", null)
                        .and(WhereBuilder.b("friendName", "=", "[#mobile#]")
                                .or("friendName", "=", "[#PC#]"));
            } else {
                selector = dm.selector(PrivateChatEntity.class)
                        .where("friendName", "=", nickName).and("localNetMessageId", "!=", null)
                        .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            }

            if (removeEntityes != null)
                for (RemoveMessageEntity removeEntity : removeEntityes) {
                    // One "!=" condition per removal record, as on the group path.
                    selector.and("localNetMessageId", "!=", removeEntity.getLocalNetMessageId());
                }
            chatEntities =  doPrivateSelectHistoryByDataBase(selector, currentPage, mgetPageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return chatEntities;
    }

    private List<ChatEntity> doPrivateSelectHistoryByDataBase(Selector<PrivateChatEntity> selector, Integer currentPage, Integer mgetPageSize) {
        int pageStart = PageTools.getPageStart(currentPage, mgetPageSize);

        List<ChatEntity> chatEntities = new ArrayList<>();
        try {
            List<PrivateChatEntity> privateChatEntities = selector.
                    orderBy("localNetMessageId", true)
                    .offset(pageStart).limit(mgetPageSize)
                    .findAll();
            // A null or empty page returns at once, with nothing to sort.
            if (privateChatEntities == null || privateChatEntities.isEmpty())
                return chatEntities;

            for (PrivateChatEntity privateChatEntity : privateChatEntities) {
                //数据库查询并删除子类型
                IMessageModel messageModel = get(privateChatEntity);
                ChatEntity sonHistoryDataBase = messageModel.getSonHistoryDataBase(privateChatEntity);
                if (sonHistoryDataBase == null)
                    continue;
                chatEntities.add(sonHistoryDataBase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same ascending re-sort as group pages, turning the descending fetch into display order.
        orderAscChatEntitys(chatEntities);
        return chatEntities;
    }

    /**
     * 按照本地netId，升序
     *
     * @param chatEntitys
     */
    private void orderAscChatEntitys(List<ChatEntity> chatEntitys) {
        if (chatEntitys.isEmpty())
            return;
        // Orders by the natural ordering of localNetMessageId, smallest first; Collections.sort is
        // stable, so equal ids keep their fetched order.
        Collections.sort(chatEntitys, new Comparator<ChatEntity>() {
            @Override
            public int compare(ChatEntity o1, ChatEntity o2) {
                return o1.getLocalNetMessageId().compareTo(o2.getLocalNetMessageId());
            }
        });
    }


    /**
     * 发送一条消息
     *
     * @param chatEntity
     */
    public void sendMessage(ChatEntity chatEntity) {
        IMessageModel messageModel = get(chatEntity);
        // Passes no progress callback and discards the Cancelable the handler returns.
        messageModel.sendMessage(chatEntity, null);
    }
    /**
     * 发送多条消息
     *
     * @param chatEntitys
     */
    public void sendMessages(List<ChatEntity> chatEntitys) {
        if(chatEntitys == null || chatEntitys.isEmpty())
            return;
        // The handler is taken from the first entity only, so the whole batch goes to that
        // handler.
        IMessageModel messageModel = get(chatEntitys.get(0));
        messageModel.sendMessages(chatEntitys, null);
    }

    /**
     * 带进度的消息发送
     *
     * @param chatEntity
     * @param progressCallbackAdapter 带进度的消息发送
     * @return
     */
    public Callback.Cancelable sendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        IMessageModel messageModel = get(chatEntity);
        // Returns the handler's Cancelable so the caller can stop the transfer.
        return messageModel.sendMessage(chatEntity, progressCallbackAdapter);
    }

    /**
     * 获取当期消息对应网络消息类型
     *
     * @param chatEntity
     * @return
     */
    public EnumMessageType getNetMessageType(ChatEntity chatEntity) {
        return getNetMessageType(chatEntity.getSubType(), chatEntity.getMessageType());
    }

    /**
     * 获取当期消息对应网络消息类型
     *
     * @param subType
     * @param messageType
     * @return
     */
    public EnumMessageType getNetMessageType(String subType, String messageType) {
        // Four AI group subtypes fold into their plain counterparts before lookup; subType
        // "AI_SERVICE_GROUP_PIC" with messageType M resolves through key "M_PIC"; subType must be
        // non-null, since equals is called on it.
        if(subType.equals(EnumLocalMessageType.AI_SERVICE_GROUP_CHAT.name()))
            subType = EnumLocalMessageType.TEXT.name();
        else if(subType.equals(EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name()))
            subType = EnumLocalMessageType.PIC.name();
        else if(subType.equals(EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO.name()))
            subType = EnumLocalMessageType.VIDEO.name();
        else if(subType.equals(EnumLocalMessageType.AI_SERVICE_GROUP_FILE.name()))
            subType = EnumLocalMessageType.FILE.name();


        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant.
        EnumLocalMessageType localSubType = EnumLocalMessageType.valueOf(subType);
        EnumLocalMessageType enumMessageType = EnumLocalMessageType.valueOf(messageType);
        String key = getLocalTypeModelKey(enumMessageType, localSubType);
        IMessageModel messageModel = mapLocalPresenter.get(key);

        // The handler maps the local message type to its network type.
        return messageModel.getNetMessageType(enumMessageType);
    }

    /**
     * 返回消息ID并修改UI状态
     *
     * @param subId
     * @param time
     * @param netId
     */
    public void sendMessageSucess(String subId, String time, Integer netId) {
        // Removing the entry before processing means a repeated confirmation for the same subId
        // finds nothing and returns.
        SuperMessage remove = NewApplication.instance.messageCacheMap.remove(subId);
        if (remove == null)
            return;
        // The server id and time are copied onto the cached message before it goes to the handler
        // for its network type.
        remove.setId(netId);
        remove.setTime(time);
        IMessageModel messageModel = get(remove.getType());
        messageModel.sendMessageSucess(remove);
    }

    /**
     * 撤回私聊消息
     *
     * @param superPrivateMessage
     * @param ifSelfSend          是否自己发送
     */
    public void revokePrivateSucess(SuperPrivateMessage superPrivateMessage, boolean ifSelfSend) {
        try {
            // Looks up the current user's stored row whose subId equals the message uuid; no row
            // means nothing to revoke.
            PrivateChatEntity privateChatEntity = dm.selector(PrivateChatEntity.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("subId", "=", superPrivateMessage.getUuid()).findFirst();
            if (privateChatEntity == null)
                return;

            //更新父表，已经为最近的一条标题
            privateChatEntity.setFriendHeadPic(superPrivateMessage.getHeadPic());
            privateChatEntity.setMarkName(superPrivateMessage.getMarkName());
            privateChatEntity.setDate(TimeTools.parseAllDateTime(superPrivateMessage.getTime()));

            IMessageModel messageModel = get(privateChatEntity);
            messageModel.revoke(privateChatEntity, ifSelfSend);
        } catch (DbException e) {
            // Only DbException is caught here; other exceptions reach the caller.
            e.printStackTrace();
        }
    }


    /**
     * 撤回组群消息
     *
     * @param superGroupMessage
     * @param ifSelfSend        是否自己发送
     */
    public void revokeGroupSucess(SuperGroupMessage superGroupMessage, boolean ifSelfSend) {
        try {
            GroupChatEntity groupChatEntity = dm.selector(GroupChatEntity.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("subId", "=", superGroupMessage.getUuid()).findFirst();
            if (groupChatEntity == null)
                return;

            //更新父表，已经为最近的一条标题
            groupChatEntity.setGroupHeadPic(superGroupMessage.getGroupHeadPic());
            groupChatEntity.setGroupName(superGroupMessage.getGroupName());
            groupChatEntity.setDate(TimeTools.parseAllDateTime(superGroupMessage.getTime()));

            //撤回时，删除对于的@
            AtDBUtils.deleteAtEntity(groupChatEntity.getGroupId(), groupChatEntity.getLocalNetMessageId());

            IMessageModel messageModel = get(groupChatEntity);
            messageModel.revoke(groupChatEntity, ifSelfSend);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 装载TargetMessage
     *
     * @param message
     * @param targetMessage
     */
    public void loadMessageContent(SuperMessage message, SuperMessage targetMessage) {
        // The handler is picked by the source message's network type, not the target's.
        IMessageModel messageModel = get(message.getType());
        messageModel.loadMessageContent(message, targetMessage);
    }

    private IMessageModel get(EnumMessageType messageType) {
        // Returns null when no handler was registered for the type.
        return mapPresenter.get(messageType);
    }

    private IMessageModel get(ChatEntity chatEntity) {
        // The key puts messageType first, the same order the constructor uses when registering.
        String localType = getLocalTypeModelKey(chatEntity);
        return mapLocalPresenter.get(localType);
    }

    /**
     * 通过聊天实体获取唯一标识
     *
     * @param chatEntity 聊天实体
     * @return 唯一标识
     */
    private String getLocalTypeModelKey(ChatEntity chatEntity) {
        // valueOf throws for an unknown name and for null.
        EnumLocalMessageType subType = EnumLocalMessageType.valueOf(chatEntity.getSubType());
        EnumLocalMessageType messageType = EnumLocalMessageType.valueOf(chatEntity.getMessageType());
        return getLocalTypeModelKey(messageType, subType);
    }

    /**
     * 通过typs获取唯一标识
     * @param messageType
     * @param subType
     * @return
     */
    private String getLocalTypeModelKey(EnumLocalMessageType messageType, EnumLocalMessageType subType) {
        // A messageType named A with subType TEXT yields "A" + "_" + "TEXT", that is "A_TEXT".
        return messageType.name() + split + subType.name();
    }

    /**
     * 通过聊天实体获取AI消息对应的处理模型
     *
     * @param chatEntity 聊天实体
     * @return 处理模型
     */
    private IMessageModel getAI(ChatEntity chatEntity) {
        // Looks up the local map with the subtype name alone rather than the combined pair.
        String localTypeModelAIKey = getLocalTypeModelAIKey(chatEntity);
        return mapLocalPresenter.get(localTypeModelAIKey);
    }

    /**
     * 通过聊天实体获取AI消息的唯一标识
     * @param chatEntity
     * @return
     */
    private String getLocalTypeModelAIKey(ChatEntity chatEntity) {
        EnumLocalMessageType subType = EnumLocalMessageType.valueOf(chatEntity.getSubType());
        EnumLocalMessageType messageType = EnumLocalMessageType.valueOf(chatEntity.getMessageType());
        // messageType is parsed as well, so an invalid messageType still throws even though only
        // the subtype name is returned.
        return subType.name();
    }

}

/*
 * Handles private chat messages for the notify pipeline. It is an abstract base, and each concrete
 * processor supplies createLocalHistoryEntity and getSongEntityClass. Each SuperPrivateMessage is
 * keyed by the other party's name, or by the literal "[#PC#]" when either side is a device name.
 * That key drives the activity checks, history paging and draft lookups. Storing history writes
 * two rows, a PrivateChatEntity parent filled through ReflectGetValue and then the subclass
 * entity. A row already matched by friend, current user and uuid is reused instead. The class also
 * fills newest-message entries, records deletions and rebuilds text messages from a stored parent
 * entity.
 */
package com.belviro.android.hmt.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.tool.RevisionTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.RemoveMessageEntity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.model.RemoveMessageModel;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.DraftDBUtils;
import com.belviro.android.hmt.util.MessageTopUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.android.hmt.util.ReflectGetValue;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public abstract class AbstractPrivateMessageNotifyProcessor extends MessageNotifyProcessorAdapter {

    public AbstractPrivateMessageNotifyProcessor() {
        super();
    }

    @Override
    public String getUniqueValue(SuperMessage message) {
        SuperPrivateMessage superPrivateMessage = (SuperPrivateMessage) message;
        if(DeviceTools.ifDevice(superPrivateMessage.getFriendname()) || DeviceTools.ifDevice(superPrivateMessage.getUsername())) {
            return "[#PC#]";
        }
        if(ifSelfSend(message)) {
            return superPrivateMessage.getFriendname();
        }else {
            return superPrivateMessage.getUsername();
        }
    }

    @Override
    public String getTitle(SuperMessage message) {
        return ((SuperPrivateMessage)message).getMarkName();
    }

    @Override
    public Bitmap getLargeHeadPic(SuperMessage message, Context context) {
        // Head pics for private messages go through NewestNotifyProcessor under the private newest
        // type, with null as the third argument.
        SuperPrivateMessage privateMessage = (SuperPrivateMessage) message;
        return NewestNotifyProcessor.INSTNACE.getLargeHeadPic(EnumNewestType.PRVIVATE.name(),privateMessage.getHeadPic(),null,context);

    }

    @Override
    public String[] getTypes() {
        // The annotation is read from the runtime subclass, so each concrete subclass must be
        // annotated with MessageAnotation. Each netMessageType enum becomes its name in the same
        // order, so two annotated types give a two-element array of their names.
        MessageAnotation messageAnotation = this.getClass().getAnnotation(MessageAnotation.class);
        EnumMessageType[] enumMessageTypes = messageAnotation.netMessageType();
        String[] result = new String[enumMessageTypes.length];
        for(int i=0;i<enumMessageTypes.length;i++) {
            result[i] = enumMessageTypes[i].name();
        }
        return result;
    }



    @Override
    public Integer getNotifyId() {
        return NotifycationTools.PRIVATE_NOTIFY_ID;
    }

    @Override
    public boolean ifIgnore(SuperMessage message) {
        // A message counts as ignored once a PRIVATE_TYPE removal is recorded for its network id.
        // doRemove writes such records.
        RemoveMessageModel removeMessageModel = RemoveMessageModel.INSTANCE;
        return removeMessageModel.isMessageDelete(RemoveMessageEntity.PRIVATE_TYPE, message.getId());
    }

    @Override
    public boolean ifIgnore(ChatEntity chatEntity) {
        // Stored entities are matched by localNetMessageId, the same id that doRemove records, so
        // both overloads agree on what is deleted.
        RemoveMessageModel removeMessageModel = RemoveMessageModel.INSTANCE;
        return removeMessageModel.isMessageDelete(RemoveMessageEntity.PRIVATE_TYPE, chatEntity.getLocalNetMessageId());
    }

    @Override
    public String getNewestType() {
        return EnumNewestType.PRVIVATE.name();
    }



    /**
     * Finds a stored row for this message by the other party's name, current user and subId equal to the
     * uuid. When found, only its network id is refreshed and the row is returned. Returns null
     * when there is no row or the query fails. className must be a PrivateChatEntity type or the
     * cast throws ClassCastException.
     */
    protected <T> T checkDataBaseAndUpdate(SuperPrivateMessage superPrivateMessage,Class<T> className) {
        WhereBuilder whereBuilder = getSelectOneWhereBuidler(superPrivateMessage);
        T result = null;
        try {
            result = dm.selector(className).where(whereBuilder).findFirst();
            if (result != null) {
                ((PrivateChatEntity)result).setLocalNetMessageId(superPrivateMessage.getId());
                // The row is written again right away so the refreshed network id is stored before
                // the row is returned.
                dm.saveOrUpdate(result);
                return result;
            }
        } catch (DbException e) {
            // The error is only printed. If the query throws, result stays null. If the save
            // throws after a row was found, the found row is still returned by the last line.
            e.printStackTrace();
        }

        return result;
    }

    protected void loadLocalHistoryEntity(PrivateChatEntity privateChatEntity, SuperPrivateMessage superPrivateMessage) {
        super.loadLocalHistoryEntity(privateChatEntity, superPrivateMessage);
        // Direction and friend name come from ifSelfSend first. The device checks below then
        // override the direction: a mobile-device name is stored as received with the "[#PC#]"
        // head pic, and a PC-device name as sent with "[#mobile#]".
        if(ifSelfSend(superPrivateMessage)) {
            privateChatEntity.setFriendName(superPrivateMessage.getFriendname());
            privateChatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_SEND.name());
        }else{
            privateChatEntity.setFriendName(superPrivateMessage.getUsername());
            privateChatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
        }
        //处理电脑端消息
        if(DeviceTools.isMobileDevice(privateChatEntity.getFriendName())) {
            privateChatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
            privateChatEntity.setHead_pic("[#PC#]");
        }else if(DeviceTools.isPCDevice(privateChatEntity.getFriendName())) {
            privateChatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_SEND.name());
            privateChatEntity.setHead_pic("[#mobile#]");
        }
    }

    /**
     * Uses the same choice as getUniqueValue but without the device collapse.
     * getSelectOneWhereBuidler uses this value, so database lookups match the raw name and not
     * "[#PC#]".
     */
    protected String getPrivateFriendName(SuperPrivateMessage privateMessage) {
        String result = null;
        if(ifSelfSend(privateMessage)) {
            result = privateMessage.getFriendname();
        }else {
            result = privateMessage.getUsername();
        }
        return result;
    }

    /**
     * Subclasses build their own history entity here. saveHistoryDataBase then derives the parent
     * row from it.
     */
    protected abstract PrivateChatEntity createLocalHistoryEntity(SuperPrivateMessage privateMessage);

    @Override
    public ChatEntity saveHistoryDataBase(SuperMessage superMessage) {
        // Returns the subclass entity, not the parent, even though the method saves both.
        SuperPrivateMessage superPrivateMessage = (SuperPrivateMessage) superMessage;
        //检查数据库是否有，如果有更新后并返回
        ChatEntity sonChatEntity = checkDataBaseAndUpdate(superPrivateMessage, getSongEntityClass());
        // A repeat delivery of the same uuid reuses the stored row, so no second pair of rows is
        // written. Only the network id is refreshed.
        if(sonChatEntity != null){
            return sonChatEntity;
        }

        //生成fatherEntity
        ChatEntity result = createLocalHistoryEntity(superPrivateMessage);

        // The parent starts empty and is passed with result to ReflectGetValue.setFieldValue
        // before both are saved, parent first.
        PrivateChatEntity fatherEntity = new PrivateChatEntity();
        try {
            ReflectGetValue.setFieldValue(result, fatherEntity);
            dm.saveOrUpdate(fatherEntity);
            dm.saveOrUpdate(result);
        } catch (Exception e) {
            // If building or saving either row throws, the error is printed and result is still
            // returned, whether or not it was stored.
            e.printStackTrace();
        }
        return result;

    }

    @Override
    protected void doSaveHistoryDataBase(ChatEntity sonEntity) {
        // Writes the same parent-then-subclass pair as saveHistoryDataBase, but for an entity the
        // caller already built, with no lookup for an existing row.
        PrivateChatEntity fatherEntity = new PrivateChatEntity();
        try {
            ReflectGetValue.setFieldValue(sonEntity, fatherEntity);
            dm.saveOrUpdate(fatherEntity);
            dm.saveOrUpdate(sonEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void doSaveHistoryDataBases(List<ChatEntity> sonEntitys) {
        try {
            // All parents are built before anything is saved. An exception while building any one
            // of them means neither list is written.
            List<PrivateChatEntity> fatherEntitys = new ArrayList<>();
            for(ChatEntity sonEntity : sonEntitys){
                PrivateChatEntity fatherEntity = new PrivateChatEntity();
                ReflectGetValue.setFieldValue(sonEntity, fatherEntity);
                fatherEntitys.add(fatherEntity);
            }
            // Both lists go to dm.saveOrUpdate in the same parent-then-subclass order as the
            // single-entity version.
            dm.saveOrUpdate(fatherEntitys);
            dm.saveOrUpdate(sonEntitys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean ifActivityShow(SuperMessage superMessage) {
        // Uses the same key as getUniqueValue, so a device conversation checks against the shared
        // "[#PC#]" screen.
        String uniqueValue = getUniqueValue(superMessage);
        return doIfActivityShow(uniqueValue);
    }

    @Override
    public boolean ifActivityShow(ChatEntity chatEntity) {
        PrivateChatEntity privateChatEntity = (PrivateChatEntity) chatEntity;
        String friendName = privateChatEntity.getFriendName();
        // Rebuilds the key from the stored friend name with the same device collapse, so this
        // matches the SuperMessage overload.
        String uniqueValue = DeviceTools.ifDevice(privateChatEntity.getFriendName()) ? "[#PC#]" : friendName;
        return doIfActivityShow(uniqueValue);
    }

    @Override
    protected void loadNewestLocalMessageEntity(NewestLocalMessageEntity newestLocalMessageEntity, SuperMessage superMessage) {
        SuperPrivateMessage superPrivateMessage = (SuperPrivateMessage) superMessage;
        if(ifSelfSend(superMessage)) {
            newestLocalMessageEntity.setFriendName(superPrivateMessage.getFriendname());
        }else {
            newestLocalMessageEntity.setFriendName(superPrivateMessage.getUsername());
        }
        // For device conversations the entry gets a fixed head pic string, the "[#PC#]" name and a
        // fixed mark name. The pin lookup and the user cache below therefore see "[#PC#]".
        if(DeviceTools.ifDevice(newestLocalMessageEntity.getFriendName())) {
            newestLocalMessageEntity.setHeadPic("2131231072");
            newestLocalMessageEntity.setFriendName("[#PC#]");
            newestLocalMessageEntity.setMarkName("我的电脑");
        }else{
            newestLocalMessageEntity.setHeadPic(superPrivateMessage.getHeadPic());
        }

        // An entry is pinned exactly when MessageTopUtils holds a private record for its friend
        // name.
        if(MessageTopUtils.INSTANCE.getPrivate(newestLocalMessageEntity.getFriendName()) != null) {
            newestLocalMessageEntity.setWhetherTop(true);
        }else {
            newestLocalMessageEntity.setWhetherTop(false);
        }

        try {
            // topTime is the message time in epoch milliseconds. If parsing fails, the error is
            // printed and topTime is left unchanged.
            Date topDate = TimeUtils.parseAllDateTime(superMessage.getTime());
            newestLocalMessageEntity.setTopTime(topDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The subclass hook runs after the base fields are set, so it can override them. The user
        // cache is then saved with the final name, mark name and head pic.
        loadNewestLocalMessageEntityAttr(newestLocalMessageEntity,superMessage);
        UserEntityUtils.saveOrUpdate(newestLocalMessageEntity.getFriendName(),
                newestLocalMessageEntity.getMarkName(),
                newestLocalMessageEntity.getHeadPic());
    }

    @Override
    protected void loadNewestLocalMessageEntity(NewestLocalMessageEntity newestLocalMessageEntity, ChatEntity chatEntity) {
        // This overload sets only the friend name, with no device collapse, pin flag or time.
        newestLocalMessageEntity.setFriendName(((PrivateChatEntity)chatEntity).getFriendName());
    }

    //有要根据具体类来扩充newestLocalMessageEntity的
    protected void loadNewestLocalMessageEntityAttr(NewestLocalMessageEntity newestLocalMessageEntity, SuperMessage superMessage) {

    }

    //有要根据具体类来扩充newestLocalMessageEntity的
    protected void loadNewestLocalMessageEntityAttr(NewestLocalMessageEntity newestLocalMessageEntity,ChatEntity chatEntity) {

    }

    @Override
    protected void processShareOrForword(SuperMessage superMessage) {
        SuperPrivateMessage privateMessage = (SuperPrivateMessage) superMessage;
        // The share screen is told of success only when its static sendInstance exists. The
        // RevisionTools call below runs either way.
        if (ShareActivity.sendInstance != null) {
            ShareActivity.sendInstance.shareSucess("PRIVATE", privateMessage.getFriendname());
        }
        // Always uses friendname, whatever ifSelfSend would say about the message direction.
        RevisionTools.getInstance().sendPrivateMessage(privateMessage.getFriendname(),
                privateMessage.getMarkName(), privateMessage.getHeadPic());
    }



    @Override
    public Uri getSoundUri(SuperMessage superMessage) {
        return null;
    }

    @Override
    protected ChatEntity updateChatEntityDataBaseSucess(SuperMessage superMessage) {
        // Works in two steps. First the parent row is found and its date and network id are
        // written. Then the subclass row whose subId equals the uuid is found and marked sent.
        WhereBuilder whereBuilder = getSelectOneWhereBuidler((SuperPrivateMessage)superMessage);
        ChatEntity privateSonChatEntity = null;
        try {
            PrivateChatEntity privateChatEntity = dm.selector(PrivateChatEntity.class).where(whereBuilder).findFirst();
            // With no parent row, nothing is changed and null is returned.
            if(privateChatEntity == null) {
                return null;
            }
            privateChatEntity.setDate(TimeUtils.parseAllDateTime(superMessage.getTime()));
            privateChatEntity.setLocalNetMessageId(superMessage.getId());
            dm.update(privateChatEntity);

            privateSonChatEntity = dm.selector(getSongEntityClass()).where("subId","=",superMessage.getUuid()).findFirst();
            // If the subclass row is missing, the parent update above is already written and null
            // is returned.
            if(privateSonChatEntity == null)
                return null;
            loadChatEntity(privateSonChatEntity,superMessage);
            dm.update(privateSonChatEntity);
        } catch (Exception e) {
            // On an exception the method returns whatever privateSonChatEntity holds. That is null
            // if the failure came before the second lookup, or the unsaved row if it came after.
            e.printStackTrace();
        }
        return privateSonChatEntity;
    }

    protected void loadChatEntity(ChatEntity sonChatEntity, SuperMessage superMessage) throws ParseException {
        // If the time fails to parse, ParseException propagates before anything is set, so status
        // and id stay unchanged.
        sonChatEntity.setDate(TimeUtils.parseAllDateTime(superMessage.getTime()));
        sonChatEntity.setSendStatus(ChatEntity.SEND_STATUS_SUCESS);
        sonChatEntity.setLocalNetMessageId(superMessage.getId());
    }

    @Override
    protected void loadChatEntityAttr(ChatEntity sonChatEntity) {
        PrivateChatEntity privateChatEntity = (PrivateChatEntity)sonChatEntity;
        UserEntity userEntity = null;
        // The head pic comes from the cached user for the sender: the entity's own user name when
        // self-sent, otherwise the friend. With no cached user, head_pic is kept.
        if(ifSelfSend(sonChatEntity)) {
            userEntity = UserEntityUtils.get(privateChatEntity.getUserName());
        }else {
            userEntity = UserEntityUtils.get(privateChatEntity.getFriendName());
        }
        if(userEntity != null) {
            privateChatEntity.setHead_pic(userEntity.getHeadpic());
        }
    }

    @Override
    protected ChatEntity saveAndUpdateMessageUI(SuperMessage superMessage) {
        // The UI event receives the same entity that was saved or reused.
        ChatEntity fatherEntity = saveHistoryDataBase(superMessage);
        sendHistoryEventBusUpdateUI(fatherEntity);
        return fatherEntity;
    }

    protected void loadNetMessage(SuperPrivateMessage superPrivateMessage,PrivateChatEntity privateChatEntity) {
        super.loadNetMessage(superPrivateMessage, privateChatEntity);
        // After the base fill, the friend name, mark name and friend head pic are copied back from
        // the stored entity into the message.
        superPrivateMessage.setFriendname(privateChatEntity.getFriendName());
        superPrivateMessage.setMarkName(privateChatEntity.getMarkName());
        superPrivateMessage.setHeadPic(privateChatEntity.getFriendHeadPic());

    }

    private WhereBuilder getSelectOneWhereBuidler(SuperPrivateMessage superPrivateMessage) {
        // Matches a single row by the other party's stored name, logged-in user and the message uuid
        // stored in subId.
        return WhereBuilder.b("friendName", "=", getPrivateFriendName(superPrivateMessage)).and("userName", "=", NewApplication.instance.getHmtUserName()).and("subId","=",superPrivateMessage.getUuid());
    }

    @Override
    public int getMessageType(SuperMessage superMessage) {
        // Every private message reports type 1, whatever its content.
        return 1;
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity newest) {
        String url = null;
        if (TextUtils.isEmpty(newest.getHeadPic()))
            return null;
        if (DeviceTools.ifDevice(newest.getFriendName())) {
            return newest.getHeadPic();
        } else if (newest.getHeadPic().startsWith(UrlTools.httpProtocol)) {
            url = newest.getHeadPic();
        } else {
            url = MyApplication.LOGIN_HOST + newest.getHeadPic();
        }
        return url;
    }

    @Override
    public DraftEntity getDraftEntity(NewestLocalMessageEntity newest) {
        // Drafts are keyed by the entry's friend name, which is "[#PC#]" for device conversations.
        return new DraftDBUtils().getPrivateDraftFromDB(newest.getFriendName());
    }

    @Override
    public List<ChatEntity> getLastChatEntties(String uniqueValue, Integer pageSize) {
        // Asks MessageContext for private history that has not been deleted, for this key, passing
        // 1 and pageSize.
        return MessageContext.INSTANCE.getNoDeletePrivateHistoryByDataBase(uniqueValue, 1, pageSize);
    }

    @Override
    protected SuperMessage getTextMessage(String contend, ChatEntity fatherEntity, boolean ifSelfSend) {
        PrivateChatEntity friendEntity = (PrivateChatEntity) fatherEntity;
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMarkName(friendEntity.getMarkName());
        chatMessage.setHeadPic(friendEntity.getFriendHeadPic());
        chatMessage.setContend(contend);
        // The two names swap with direction. When self-sent, username is the current user and
        // friendname is the friend. Otherwise the friend is the sender and the current user is the
        // friendname.
        if(ifSelfSend) {
            chatMessage.setUsername(NewApplication.instance.getHmtUserName());
            chatMessage.setFriendname(friendEntity.getFriendName());
        }else {
            chatMessage.setUsername(friendEntity.getFriendName());
            chatMessage.setFriendname(NewApplication.instance.getHmtUserName());
        }
        return chatMessage;
    }

    @Override
    public boolean isNeedSoundAndVibfrator(SuperMessage superMessage) {
        return true;
    }

    @Override
    protected ChatEntity getLastFatherChatEntity(ChatEntity newestChatEntity) {
        // Fetches at most one history entry for the friend. Both a null list and an empty list
        // give null.
        List<ChatEntity> results = MessageContext.INSTANCE.getNoDeletePrivateHistoryByDataBase(((PrivateChatEntity)newestChatEntity).getFriendName(), 1, 1);
        if(results == null || results.isEmpty())
            return null;
        return results.get(0);
    }

    @Override
    protected NewestLocalMessageEntity getNewest(ChatEntity newestChatEntity) {
        return NewestLocalEventUtils.getNewestPrivate(((PrivateChatEntity)newestChatEntity).getFriendName());
    }

    @Override
    public void doRemove(ChatEntity chatEntity) {
        RemoveMessageEntity removeMessageEntity;
        try {
            // The record holds the current user, PRIVATE_TYPE and the entity's network id, the
            // same triple that ifIgnore later checks. A save failure is printed and not retried.
            removeMessageEntity = new RemoveMessageEntity(NewApplication.instance.getHmtUserName(), RemoveMessageEntity.PRIVATE_TYPE, chatEntity.getLocalNetMessageId());
            dm.save(removeMessageEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Persists incoming chat and notification data into the local xUtils database and keeps the
 * chat-list summary rows ("newest" entries) current. Pushed group and private messages are
 * dispatched by type to ChatUtils savers. Red-packet messages are turned into a MyChatMessage and
 * then into a conversation row plus a red-packet row. Every summary-row writer converts a value
 * object into a NewestLocalMessageEntity through NewestLocalEventUtils, optionally marks it
 * offline, saves it, and then signals the main screen through updateMainDot. All database work
 * goes through the single static DbManager, and most failures are printed rather than propagated.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.hmt.fragment.MygroupFragment;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.network.RedPacektsMessageProcessor;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.FileGroupMessage;
import com.belviro.hmt.domain.FilePrivateMessage;
import com.belviro.hmt.domain.GovernmentAffairsNotice;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.RedPacketsGroupMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.VideoGroupMessage;
import com.belviro.hmt.domain.VideoPrivateMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.hmt.vo.newest.FirstCloudyPayNewestVo;
import com.belviro.hmt.vo.newest.GroupNewestVo;
import com.belviro.hmt.vo.newest.GroupNoticeNewestVo;
import com.belviro.hmt.vo.newest.NewestVo;
import com.belviro.hmt.vo.newest.PrivateNewestVo;
import com.belviro.hmt.vo.newest.SystemNoticeNewestVo;
import com.belviro.hmt.vo.newest.ValidateNewestVo;
import com.belviro.hmt.vo.newest.WorkNoticeNewestVo;
import com.belviro.tools.TimeUtils;

import java.text.ParseException;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Static helpers only; no instance state is kept, and every method shares the class-wide DbManager
 * below.
 */
public class MessageUtils {

    /**
     * Taken from the Dbutils singleton once, when the class is loaded, so every method here reads
     * and writes through the same manager and the same database.
     */
    private static DbManager dm = Dbutils.getInstance().getDM();

    /**
     * 获取推送消息：聊天中心 区域群组/自定义群组内聊天信息
     *
     */
    @Deprecated
    public static void getLocalGroupCenterMessage(SuperMessage superMessage, int messageSize) {
        // Any exception is caught and printed, including a ClassCastException when a message's
        // runtime class does not match its declared type, so a bad message is dropped silently
        // instead of reaching the caller.
        try {
            // Area groups and custom groups share one saver per media kind, so each branch tests
            // two enum values. Types that match no branch are ignored without any error.
            if (superMessage.getType() == EnumMessageType.AREA_GROUP_CHAT
                    || superMessage.getType() == EnumMessageType.GROUP_CHAT) {//区域群组/自定义群组内聊天信息
                ChatUtils.saveGroupChatText((GroupMessage) superMessage);
            } else if (superMessage.getType() == EnumMessageType.SEND_AREA_GROUP_PIC
                    || superMessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_PIC) {
                ChatUtils.saveGroupChatPic((PicGroupMessage) superMessage);
            } else if (superMessage.getType() == EnumMessageType.RED_PACEKTS) {
                // Group red packets go through getChatRedPackets rather than ChatUtils, so the
                // duplicate check on the packet's uuid applies. A ParseException thrown from the
                // time parsing there is absorbed by the catch below.
                getChatRedPackets(RedPacketsMessageUtils.createMessage((RedPacketsGroupMessage) superMessage));
            } else if (superMessage.getType() == EnumMessageType.SEND_AREA_GROUP_VOICE
                    || superMessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_VOICE) {
                ChatUtils.saveGroupChatAudio((VoiceGroupMessage) superMessage);
            } else if (superMessage.getType() == EnumMessageType.SEND_AREA_GROUP_VIDEO
                    || superMessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_VIDEO) {
                ChatUtils.saveGroupChatVideo((VideoGroupMessage) superMessage);
            } else if (superMessage.getType() == EnumMessageType.SEND_AREA_GROUP_FILE
                    || superMessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_FILE) {
                ChatUtils.saveGroupChatFile((FileGroupMessage) superMessage);
            } else if (superMessage.getType() == EnumMessageType.SEND_AREA_GROUP_SHARE
                    || superMessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_SHARE) {
                ChatUtils.saveGroupChatShare((ShareGroupMessage) superMessage);
            } else if (superMessage.getType() == EnumMessageType.SEND_CUSTOM_GROUP_CARD
                    || superMessage.getType() == EnumMessageType.SEND_AREA_GROUP_CARD) {
                ChatUtils.saveGroupChatFriendCard((CardGroupMessage) superMessage);
            }
        } catch (Exception e) {
            // Only a stack trace is printed; the caller gets no signal that nothing was stored.
            e.printStackTrace();
        }
    }

    /**
     * 获取推送消息：聊天中心 私人聊天信息
     *
     */
    @Deprecated
    public static void getLocalPrivateCenterMessage(SuperMessage superMessage, int messageSize) {
        // A null type makes the switch throw a NullPointerException, which the catch below absorbs
        // like any other failure.
        try {
            //处理私聊信息
            switch (superMessage.getType()) {
                case PRIVATE_CHAT:
                    ChatUtils.savePrivateChatText((ChatMessage) superMessage);
                    break;
                case SEND_PIC:
                    ChatUtils.savePrivateChatPic((PicUploadMessage) superMessage);
                    break;
                case RED_PACEKTS:
                    // The private red packet is first converted to a RedPacketsMessage, then
                    // stored with a duplicate check on friend, current user and uuid.
                    getPrivateChatRedPackets(RedPacketsMessageUtils.createMessage((RedPacketsPrivateMessage) superMessage));
                    break;
                case SEND_VOICE_MESSAGE:
                    ChatUtils.savePrivateChatAudio((RecoderVoiceMessage) superMessage);
                    break;
                case SEND_PRIVATE_VIDEO:
                    ChatUtils.savePrivateChatVideo((VideoPrivateMessage) superMessage);
                    break;
                case SEND_PRIVATE_FILE:
                    ChatUtils.savePrivateChatFile((FilePrivateMessage) superMessage);
                    break;
                case SEND_PRIVATE_SHARE:
                    ChatUtils.savePrivateChatShare((SharePrivateMessage) superMessage);
                    break;
                case SEND_PRIVATE_CARD:
                    ChatUtils.savePrivateChatCard((CardPrivateMessage) superMessage);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 获取红包聊天对象
     */
    public static GroupChatRedPackets getChatRedPackets(RedPacketsMessage message) throws ParseException {
        // The existing-row lookup is keyed on three columns: the logged-in user's id, the group id
        // and the message uuid as subId. A repeated push of the same packet therefore finds the
        // first row instead of inserting a second one.
        WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("groupId", "=", message.getGrouparea()).
                and("subId", "=", message.getUuid());
        GroupChatRedPackets entity = null;
        try {
            // If the query throws, entity stays null and the code goes on to build and save a new
            // row. A database error can therefore lead to a duplicate insert rather than a
            // failure.
            entity = dm.selector(GroupChatRedPackets.class).where(builder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // For a row that already exists, only the in-memory localNetMessageId is refreshed from
        // the incoming message before it is returned. Nothing is written back to the database on
        // this path.
        if (entity != null) {//已经保存过
            entity.setLocalNetMessageId(message.getId());
            return entity;
        }
        MyChatMessage myChatMessage = new MyChatMessage();
        myChatMessage.setHeadPic(message.getHeadPic());
        myChatMessage.setUuid(message.getUuid());
        myChatMessage.setRedPapper_id(message.getPacektid());
        // TimeUtils.parseAllDateTime may throw ParseException, which this method declares. A
        // malformed time aborts the method before anything is saved.
        myChatMessage.setDate(TimeUtils.parseAllDateTime(message.getTime()));
        myChatMessage.setPacketsType(message.getPackettype());
        // Direction is decided by comparing the current user's id with the sender username. For
        // example, if both are "u1" the message is marked MESSAGE_SEND; any other sender,
        // including a null one, gives MESSAGE_RECEIEVE.
        if (NewApplication.instance.getHmtUser().getUserid().equals(
                message.getUsername())) {
            myChatMessage.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            myChatMessage.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        //待查看
        myChatMessage.setStatus(EnumMessageStatus.NOT_READ);

        myChatMessage.setMarkName(message.getMarkName());
        myChatMessage.setLocalMessageType(EnumLocalMessageType.REDPACKETS);
        // The displayed content is filled in by RedPacektsMessageProcessor from the raw message.
        // It has to run before the ChatUtils converters below read myChatMessage.
        RedPacektsMessageProcessor.setContent(message, myChatMessage);
        myChatMessage.setGroupName(message.getGroupareaname());
        myChatMessage.setGroupId(message.getGrouparea());
        // Set to MESSAGE_AREA_GROUP for every group red packet, custom groups included, since
        // nothing here tells the two apart.
        myChatMessage.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        myChatMessage.setNetId(message.getId());
        myChatMessage.setFriendname(message.getUsername());
        // Both persisted objects come from the same MyChatMessage, so the conversation row and the
        // red-packet row carry the same ids and time.
        GroupChatRedPackets groupChatRedpackets = ChatUtils.getGroupChatRedpackets(myChatMessage);
        GroupChatEntity groupChatEntity = ChatUtils.getGroupChatEntity(myChatMessage);
        try {
            // The conversation entity is saved before the red-packet entity. If either save
            // throws, the error is only printed and the newly built object is still returned as if
            // stored.
            dm.saveOrUpdate(groupChatEntity);
            dm.saveOrUpdate(groupChatRedpackets);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Returns the freshly built red-packet entity, whether or not the saves succeeded.
        return groupChatRedpackets;
    }

    /**
     * 保存私聊红包
     */
    private static PrivateChatRedPackets getPrivateChatRedPackets(RedPacketsMessage message) throws ParseException {
        // The private lookup uses friendName in place of groupId. A packet from the same friend
        // with the same uuid for the same logged-in user counts as already stored.
        WhereBuilder builder = WhereBuilder.b("friendName", "=", message.getFriendname())
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("subId", "=", message.getUuid());
        PrivateChatRedPackets entity = null;
        try {
            // As in the group version, a query failure leaves entity null and the code falls
            // through to a new insert.
            entity = dm.selector(PrivateChatRedPackets.class).where(builder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // An existing row only gets its in-memory localNetMessageId updated; it is returned
        // without being saved again.
        if (entity != null) {//已经保存过
            entity.setLocalNetMessageId(message.getId());
            return entity;
        }
        MyChatMessage myChatMessage = new MyChatMessage();
        myChatMessage.setHeadPic(message.getHeadPic());
        myChatMessage.setUuid(message.getUuid());
        myChatMessage.setRedPapper_id(message.getPacektid());
        myChatMessage.setDate(TimeUtils.parseAllDateTime(message.getTime()));
        myChatMessage.setPacketsType(message.getPackettype());
        // The sender is compared with the current user id to choose MESSAGE_SEND or
        // MESSAGE_RECEIEVE, exactly as in getChatRedPackets.
        if (NewApplication.instance.getHmtUser().getUserid().equals(
                message.getUsername())) {
            myChatMessage.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        } else {
            myChatMessage.setIsFromOrTO(EnumLocalMessageType.MESSAGE_RECEIEVE);
        }
        //待查看
        myChatMessage.setStatus(EnumMessageStatus.NOT_READ);

        myChatMessage.setMarkName(message.getMarkName());
        myChatMessage.setLocalMessageType(EnumLocalMessageType.REDPACKETS);
        RedPacektsMessageProcessor.setContent(message, myChatMessage);
        // No group name, group id or message kind is set on this path. The friend name and net id
        // are the only routing fields.
        myChatMessage.setFriendname(message.getFriendname());
        myChatMessage.setNetId(message.getId());

        // Both the red-packet row and the private conversation row are built from one
        // MyChatMessage.
        PrivateChatRedPackets chatRedpackets = ChatUtils.getPrivateChatRedpackets(myChatMessage);
        PrivateChatEntity privateChatEntity = ChatUtils.getPrivateChatEntity(myChatMessage);
        try {
            // The conversation is saved before the red packet, and a failure in either is printed
            // but not propagated.
            dm.saveOrUpdate(privateChatEntity);
            dm.saveOrUpdate(chatRedpackets);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return chatRedpackets;
    }

    /**
     * Applies a new group avatar URL in two places: the chat-list summary row, and the
     * custom-group record when one exists for this group id.
     */
    public static void updateGroupMessageEntityHeadPic(String url, String id) {
        try {
            //聊天列表group 头像保存
            NewestLocalEventUtils.updateNewestGroupPic(id, url);
            // 群聊自定义群组头像 修改
            CustomGroupEntivity entity = dm.selector(CustomGroupEntivity.class).where("groupId",
                    "=", id).findFirst();
            // Area groups with no CustomGroupEntivity row stop here. In that case the summary
            // picture is still updated, but no list refresh happens.
            if (entity != null) {
                entity.setPicURL(url);
                dm.saveOrUpdate(entity);
                //刷新我的群组列表
                if (null != MygroupFragment.mygroupFragment && null != MygroupFragment.mygroupFragment.get()) {
                    MygroupFragment.mygroupFragment.get().refreshMygroup();
                }
            }
        } catch (DbException e) {
            // Only DbException is caught here; a runtime failure in the summary update or the
            // refresh reaches the caller.
            e.printStackTrace();
        }
    }

    /**
     * The online variant discards the returned entity. Because it is synchronized on the class, it
     * cannot run at the same time as the offline variant or the shared worker below.
     */
    public static synchronized void saveOrUpdateGroupNewestOnline(GroupNewestVo newestVo) {
        saveOrUpdateGroupNewest(newestVo, false);
    }

    /**
     * The offline variant returns the saved entity so the caller can use it, for example to gather
     * entities while syncing.
     */
    public static synchronized NewestLocalMessageEntity saveOrUpdateGroupNewestOffline(GroupNewestVo newestVo) {
        return saveOrUpdateGroupNewest(newestVo, true);
    }

    //更新群组（最新)显示信息
    public static synchronized NewestLocalMessageEntity saveOrUpdateGroupNewest(GroupNewestVo newestVo, boolean isOffline) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestGroupVoToMsgEntity(newestVo);
        newestLocalMessageEntity.setOffline(isOffline);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        // Always called after the save, so listeners that react to the dot find the new row
        // already stored.
        updateMainDot(newestVo.getCount());
        return newestLocalMessageEntity;
    }

    public static NewestLocalMessageEntity saveOrUpdatePrivateNewestOnline(PrivateNewestVo newestVo) {
        return saveOrUpdatePrivateNewest(newestVo, false);
    }

    public static NewestLocalMessageEntity saveOrUpdatePrivateNewestOffLine(PrivateNewestVo newestVo) {
        return saveOrUpdatePrivateNewest(newestVo, true);
    }

    /**
     * Unlike the group path this is not synchronized, and it also refreshes the cached user
     * record. The user id, mark name and head picture from the VO keep names and avatars in step
     * with the latest private message.
     */
    public static NewestLocalMessageEntity saveOrUpdatePrivateNewest(PrivateNewestVo newestVo, boolean isOffline) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestPrivateVoToMsgEntity(newestVo);
        newestLocalMessageEntity.setOffline(isOffline);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newestVo.getCount());
        UserEntityUtils.saveOrUpdate(newestVo.getUserid(), newestVo.getMarkName(), newestVo.getHeadPic());
        return newestLocalMessageEntity;
    }

    public static void saveOrUpdateGroupNoticeOnline(GroupNoticeNewestVo newestVo) {
        saveOrUpdateGroupNotice(newestVo, false);
    }

    /**
     * Same sequence as the group summary path: convert, set the offline flag, save, then signal
     * the dot with the VO's count.
     */
    public static NewestLocalMessageEntity saveOrUpdateGroupNotice(GroupNoticeNewestVo newestVo, boolean isOffline) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestGroupNoticeVoToMsgEntity(newestVo);
        newestLocalMessageEntity.setOffline(isOffline);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newestVo.getCount());
        return newestLocalMessageEntity;
    }

    public static NewestLocalMessageEntity saveOrUpdateGroupNoticeOffline(GroupNoticeNewestVo newestVo) {
        return saveOrUpdateGroupNotice(newestVo, true);
    }

    /**
     * 首云支付消息生成
     */
    public static NewestLocalMessageEntity saveOrUpdateFirstCloudyPayNoticeEntityOffline(FirstCloudyPayNewestVo firstCloudyPayNewestVo) {
        // Service notices have no conversation of their own. The fixed title, content, time, count
        // and the FIRST_CLOUDY_PAY_NOTICE type together identify the single summary row for this
        // category.
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("首云服务", firstCloudyPayNewestVo.getContend(), firstCloudyPayNewestVo.getTime(), firstCloudyPayNewestVo.getCount(), EnumNewestType.FIRST_CLOUDY_PAY_NOTICE);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(firstCloudyPayNewestVo.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * The online path never calls setOffline, so the flag stays at whatever
     * newestTypesVoToMsgEntity leaves it as.
     */
    public static void saveOrUpdateFirstCloudyPayNoticeEntityOnline(String content, String time, int count) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("首云服务", content, time, count, EnumNewestType.FIRST_CLOUDY_PAY_NOTICE);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(count);
    }

    /**
     * System notices from the offline sync keep their own count; the online path below always uses
     * 1.
     */
    public static NewestLocalMessageEntity saveOrUpdateSystemNoticeEntityOffline(SystemNoticeNewestVo systemNoticeNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("系统消息", systemNoticeNewestVo.getContend(), systemNoticeNewestVo.getTime(), systemNoticeNewestVo.getCount(), EnumNewestType.SYSTEM_NOTICE);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(systemNoticeNewestVo.getCount());
        return newestLocalMessageEntity;
    }

    public static void saveOrUpdateSystemNoticeEntity(SystemNotice systemNotice) {
        // A live system notice shows its title as the summary text and counts as one new item. For
        // example, a notice titled "Update" stores content "Update" with count 1.
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("系统消息", systemNotice.getTitle(), systemNotice.getTime(), 1, EnumNewestType.SYSTEM_NOTICE);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(1);
    }

    /**
     * Friend-validation requests share one summary row under the VALIDATE type. The online variant
     * leaves the offline flag untouched.
     */
    public static void saveOrUpdateValidateNoticeEntity(ValidateNewestVo newestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("新朋友", newestVo.getContend(), newestVo.getTime(), newestVo.getCount(), EnumNewestType.VALIDATE);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newestVo.getCount());
    }

    public static NewestLocalMessageEntity saveOrUpdateValidateNoticeEntityOffline(ValidateNewestVo newestVo) {
        NewestLocalMessageEntity  newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("新朋友", newestVo.getContend(), newestVo.getTime(), newestVo.getCount(), EnumNewestType.VALIDATE);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newestVo.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * Summary row for the I369 type; the offline variant below differs only in setting the offline
     * flag and returning the entity.
     */
    public static void saveOrUpdateI369Entity(NewestVo newestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("369消息", newestVo.getContend(), newestVo.getTime(), newestVo.getCount(), EnumNewestType.I369);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newestVo.getCount());
    }

    public static NewestLocalMessageEntity saveOrUpdateI369EntityOffline(NewestVo newestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("369消息", newestVo.getContend(), newestVo.getTime(), newestVo.getCount(), EnumNewestType.I369);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newestVo.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * Despite the name, nothing is deleted. The NEWS summary row stays, and only its count is
     * reset to 0.
     */
    public static void deleteNewsEntity() {
        NewestLocalMessageEntity newestNewsEntity = NewestLocalEventUtils.getNewestTypes(EnumNewestType.NEWS);
        // The update is skipped when there is no NEWS row or its count is already 0 or less, which
        // avoids a needless database write.
        if (null != newestNewsEntity && newestNewsEntity.getCount() > 0) {//有闻道消息
            newestNewsEntity.setCount(0);
            NewestLocalEventUtils.updateNewestMesssageEntity(newestNewsEntity);
        }
    }

    /**
     * Removal of a single summary row is delegated, keyed by the given Newest.
     */
    public static void deleteLocalEntity(Newest newest) {
        NewestLocalEventUtils.delNewestLocalEntity(newest);
    }

    /**
     * Summary row for the NEWS type; the online variant leaves the offline flag at its default.
     */
    public static void saveOrUpdateNewsEntity(NewestVo newsNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("闻道消息", newsNewestVo.getContend(), newsNewestVo.getTime(), newsNewestVo.getCount(), EnumNewestType.NEWS);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newsNewestVo.getCount());
    }

    public static NewestLocalMessageEntity saveOrUpdateNewsEntityOffline(NewestVo newsNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("闻道消息", newsNewestVo.getContend(), newsNewestVo.getTime(), newsNewestVo.getCount(), EnumNewestType.NEWS);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newsNewestVo.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * Unlike deleteNewsEntity, this removes the OFFICIAL_ACCOUNTS summary rows instead of zeroing
     * their count.
     */
    public static void deleteOfficeAccountEntity() {
        NewestLocalEventUtils.deleteNewestTypes(EnumNewestType.OFFICIAL_ACCOUNTS);
    }

    /**
     * Summary row for the OFFICIAL_ACCOUNTS type, built from the VO's content, time and count.
     */
    public static void saveOrUpdateOfficialAccountsEntity(NewestVo newsNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("风云号", newsNewestVo.getContend(), newsNewestVo.getTime(), newsNewestVo.getCount(), EnumNewestType.OFFICIAL_ACCOUNTS);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newsNewestVo.getCount());
    }

    public static NewestLocalMessageEntity saveOrUpdateOfficialAccountsEntityOffline(NewestVo newsNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("风云号", newsNewestVo.getContend(), newsNewestVo.getTime(), newsNewestVo.getCount(), EnumNewestType.OFFICIAL_ACCOUNTS);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newsNewestVo.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * Summary row for the WORK_NOTICE type; the offline variant below also marks it offline and
     * returns it.
     */
    public static void saveOrUpdateWorkNoticeEntity(WorkNoticeNewestVo workNoticeNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("工作通知", workNoticeNewestVo.getContend(), workNoticeNewestVo.getTime(), workNoticeNewestVo.getCount(), EnumNewestType.WORK_NOTICE);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(workNoticeNewestVo.getCount());
    }

    public static NewestLocalMessageEntity saveOrUpdateWorkNoticeEntityOffline(WorkNoticeNewestVo workNoticeNewestVo) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("工作通知", workNoticeNewestVo.getContend(), workNoticeNewestVo.getTime(), workNoticeNewestVo.getCount(), EnumNewestType.WORK_NOTICE);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(workNoticeNewestVo.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * 保存政务通知
     */
    public static void saveOrUpdateGovernmentAffairsNotice(GovernmentAffairsNotice governmentAffairsNotice) {
        // Like live system notices, a government-affairs notice uses its title as content and a
        // fixed count of 1.
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("政务通知", governmentAffairsNotice.getTitle(), governmentAffairsNotice.getTime(), 1, EnumNewestType.GOVERNMENT_AFFAIRS_NOTICE);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(1);
    }

    /**
     * The offline variant takes a generic NewestVo and uses its content and count, not a title and
     * 1.
     */
    public static NewestLocalMessageEntity saveOrUpdateGovernmentAffairsNoticeOffline(NewestVo newest) {
        NewestLocalMessageEntity newestLocalMessageEntity = NewestLocalEventUtils.newestTypesVoToMsgEntity("政务通知", newest.getContend(), newest.getTime(), newest.getCount(), EnumNewestType.GOVERNMENT_AFFAIRS_NOTICE);
        newestLocalMessageEntity.setOffline(true);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
        updateMainDot(newest.getCount());
        return newestLocalMessageEntity;
    }

    /**
     * 更新主界面的消息提示
     */
    public static void updateMainDot(int count) {
        // The count argument is not part of the event; every call posts the same
        // OnNewMessage(true). It is posted as a sticky event, so a subscriber that registers later
        // still receives the latest one.
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnNewMessage(true));
    }


}

/*
 * Posts a pending "leave a comment" text as a chat message to a group or a friend. Each text is
 * taken out of ShareActivity's static maps, keyed by group id or friend name, inside a callback
 * scheduled through RxTaskUtils.delayMain. The class is a lazily built singleton that also holds
 * the DbManager from Dbutils. The private helpers fill MyChatMessage and SuperPrivateMessage
 * records with outgoing-message defaults and the current user's identity.
 */
package com.belviro.android.common.tool;

import android.text.TextUtils;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.tools.NumberUtils;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.UUID;

import org.xutils.DbManager;

public class RevisionTools {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a reference to a half-built instance.
     */
    private static volatile RevisionTools instance;

    /**
     * The first null check avoids locking once the instance exists, and the second, inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static RevisionTools getInstance() {
        if (instance == null) {
            synchronized (RevisionTools.class) {
                if (instance == null) {
                    instance = new RevisionTools();
                }
            }
        }
        return instance;
    }

    /**
     * Taken from Dbutils once, when the singleton is constructed, not on each use.
     */
    public DbManager dm = Dbutils.getInstance().getDM();

    /**
     * @param groupId       群id
     * @param groupName     群名称
     * @param head_pic_url  头像
     */
    public void sendGroupMessage(final String groupId, final String groupName, final String head_pic_url) {
        // The map lookup happens inside the callback, not at call time, so a comment stored before
        // the callback runs is still picked up.
        RxTaskUtils.delayMain(300, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // remove rather than get consumes the text, so a second call for the same groupId
                // finds nothing and returns without sending; a null or empty text also ends here.
                String remove = ShareActivity.groupLeaveComments.remove(groupId);
              if(TextUtils.isEmpty(remove)) {
                return;
              }
                // A purely numeric id such as "10234" is sent as MESSAGE_CUSTOM_GROUP, and any
                // other id as MESSAGE_AREA_GROUP; valueOf on the name gives back that same
                // constant.
                String messageType = NumberUtils.isNumber(groupId) ? EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name() : EnumLocalMessageType.MESSAGE_AREA_GROUP.name();

                ChatEntity chatEntity = new GroupChatText.Builder().content(remove).groupName(groupName).groupId(groupId).groupHeadPic(head_pic_url)
                    .subType(EnumLocalMessageType.TEXT).messageType(EnumLocalMessageType.valueOf(messageType)).build();

                MessageContext.INSTANCE.sendMessage(chatEntity);
            }
        });
    }

    /**
     * 初始化 发送私人信息
     */
    public void sendPrivateMessage(final String friendName, final String markName, final String head_pic_url) {
        RxTaskUtils.delayMain(300, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // An empty friendName returns before the map is touched, so the map is never asked
                // for a null or empty key.
                if(TextUtils.isEmpty(friendName)) {
                    return;
                }

                String remove = ShareActivity.privateLeaveComments.remove(friendName);
                if(TextUtils.isEmpty(remove)) {
                    return;
                }

                ChatEntity chatEntity = new PrivateChatText.Builder().content(remove).friendName(friendName).friendHeadPic(head_pic_url)
                        .markName(markName)
                        .subType(EnumLocalMessageType.TEXT)
                        .messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
                        .build();

                MessageContext.INSTANCE.sendMessage(chatEntity);
            }
        });
    }

    /**
     * 返回 群对象
     */
    private MyChatMessage getGroupChatMessage(UUID uuid, Date date, String groupId, String groupName, String head_pic_url, String groupType) {
        // Builds a group message that is marked as already read, outgoing and still sending, with
        // the current user's name as sender.
        MyChatMessage myChatMessage = new MyChatMessage();
        myChatMessage.setUuid(uuid.toString());
        myChatMessage.setGroupName(groupName);
        myChatMessage.setGroupId(groupId);
        myChatMessage.setStatus(EnumMessageStatus.HAS_READ);
        myChatMessage.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        myChatMessage.setIsSendOk(EnumLocalMessageType.IS_SEND_LOADING);
        myChatMessage.setDate(date);
        //设置其真实姓名
        myChatMessage.setFriendname(NewApplication.instance.getCurrentUser().getName());
        // groupType must not be null because equals is called on it. Only the two group enum names
        // set a message type, and only a custom group gets the head picture; any other value
        // leaves both unset.
        if (groupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())) { //地区群
            myChatMessage.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        } else if (groupType.equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) { //自定义群
            myChatMessage.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            myChatMessage.setGroupHeadPic(head_pic_url);
        }
        return myChatMessage;
    }

    /**
     * Unlike the group version, this sets the head picture unconditionally and sets no sending
     * state and no message type.
     */
    private MyChatMessage getPrivateChatMessage(UUID uuid, Date date, String friendName, String markName, String head_pic_url) {
        MyChatMessage myChatMessage = new MyChatMessage();
        myChatMessage.setUuid(uuid.toString());
        myChatMessage.setMarkName(markName);
        myChatMessage.setHeadPic(head_pic_url);
        myChatMessage.setStatus(EnumMessageStatus.HAS_READ);
        myChatMessage.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        myChatMessage.setFriendname(friendName);
        myChatMessage.setDate(date);

        return myChatMessage;
    }


    /**
     * Uses the HMT user's id as the sender username, next to the given head picture and mark name.
     */
    private void initPrivateMessage(SuperPrivateMessage superPrivateMessage, String markName, String head_pic_url) {
        superPrivateMessage.setUsername(NewApplication.instance.getHmtUser().getUserid());
        superPrivateMessage.setHeadPic(head_pic_url);
        superPrivateMessage.setMarkName(markName);
    }
}

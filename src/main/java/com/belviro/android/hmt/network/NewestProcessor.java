/*
 * Handles conversation-list ("newest") callbacks. Unread reset, notification counts and badges,
 * user shield and area data, database sync, pinned state and generic pushes each come in through a
 * method named in its annotations. Resetting unread counts runs later on its own thread pool.
 * Pinning keeps the MessageTop table and the local conversation entity in step. The other methods
 * hand their data to MessageNotifyManager, the friend and group processors or PushContext.
 */
package com.belviro.android.hmt.network;

import android.app.NotificationManager;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.UserExChangeTools;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.notify.MessageNotifyProcessorFactory;
import com.belviro.android.hmt.util.MessageTopUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.NotificationUtils;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.other.MiSupportBadgerHelper;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.MessageTop;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.pojo.IncrementUpdateNewestVo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Newest消息推送处理器
 */
@Processor("NewestProcessor")
public class NewestProcessor {

    /**
     * Each NewestProcessor instance owns its own ten-thread scheduler, and only reset uses it.
     */
    private ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(10);

    @InvokeMethod("reset")
    public void reset(final Newest newest) {
        // The reset runs 100 ms later on a pool thread, so this callback returns at once. If no
        // stored entity matches the newest, nothing changes. Otherwise its unread count becomes 0,
        // it is reloaded into the notify manager and saved, and the notification for that message
        // type is cancelled.
        scheduledThreadPool.schedule(new Runnable() {
            @Override
            public void run() {
                NewestLocalMessageEntity dbSource = NewestLocalEventUtils.newestToMsgEntity(newest);
                NewestLocalMessageEntity hm = NewestLocalEventUtils.getDataBaseBySorceEntity(dbSource);
                if (hm == null) {
                    return;
                }
                hm.setCount(0);
                MessageNotifyManager.INSTANCE.loadNewestLocalMessage(hm);
                NewestLocalEventUtils.saveOrUpdateNewestMsg(hm);
                // The notification id comes from the processor registered for newest's type, so
                // each type cancels its own notification.
                Integer messageId = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(newest.getType())
                        .getNotifyId();
                // The "notification" string is the system service name for NotificationManager.
                NotificationManager notificationManager = (NotificationManager) NewApplication.instance.getSystemService("notification");
                notificationManager.cancel(messageId);
            }
        }, 100, TimeUnit.MILLISECONDS);
    }

    @InvokeMethod("newestInfoCount")
    public void newestInfoCount(Integer count) {
        NotificationUtils.notification(MainActivity.mActivity,count);
        // The badge adds count to the current ShortcutBadger.count; for example, 3 shown plus 2
        // new sets 5.
        MiSupportBadgerHelper.setCount(NewApplication.instance, ShortcutBadger.count + count);
    }

    @InvokeMethod("initData")
    public void initData(List<String> shieldGroup,AreaGroupCrowd areaGroupCrowd) {
        // Requires a logged-in hmt user, since it is read here and again below without null
        // checks. The current user is rebuilt with the new shield list, then the area crowd is set
        // on that same user and stored back.
        NewApplication.instance.setCurrentUser(UserExChangeTools.changetoSSOUser(NewApplication.instance.getHmtUser(),shieldGroup));
        UserInfo hmtUser = NewApplication.instance.getHmtUser();
        hmtUser.setAreaCrowd(areaGroupCrowd);
        NewApplication.instance.setHmtUser(hmtUser);
    }

    @InvokeMethod("newestClient")
    public void newestClient(List<IncrementUpdateNewestVo> updateList) {
        MessageNotifyManager.INSTANCE.processNewest(updateList);
    }

    @InvokeMethod("synchronizeDataBase")
    public void synchronizeDataBase(List<FriendVo> friendVOs, List<FriendGroup> groups, List<CustomGroup> createCustomGroups, List<CustomGroup> manageCustomGroups, List<CustomGroup> joinCustomGroups) {
        // Friends and friend groups are inserted first, then the created, managed and joined
        // custom groups, each through a fresh processor instance.
        new FriendProcessor().insertDatabase(friendVOs,groups);
        new CustomGroupProcessor().myGroup(createCustomGroups,manageCustomGroups,joinCustomGroups);
    }

    @InvokeMethod("initIfTop")
    public void initIfTop(List<MessageTop> listIfTop) {
        // A null list counts as empty, so saveList still runs, with no entries.
        if(listIfTop==null){
            listIfTop = new ArrayList<>();
        }
        List<com.belviro.android.hmt.db.MessageTop> dbListTop = new ArrayList<>();
        for (MessageTop messageTop : listIfTop) {
            com.belviro.android.hmt.db.MessageTop top = new com.belviro.android.hmt.db.MessageTop();
            top.setOperationTime(messageTop.getOperationTime());
            // The enum is stored by its name, so renaming a constant changes the stored value.
            top.setMessageType(messageTop.getMessageType().name());
            top.setFriendName(messageTop.getFriendName());
            top.setUserName(messageTop.getUserName());
            top.setGroupId(messageTop.getGroupId());
            dbListTop.add(top);
        }
        MessageTopUtils.INSTANCE.saveList(dbListTop);
    }

    @InvokeMethod("updateIfTop")
    public void updateIfTop(Newest newest) {
        // The pinned record is made from friend name, group id, user name and type. It is saved
        // when ifTop is true and deleted when it is false.
        com.belviro.android.hmt.db.MessageTop messageTopData = new com.belviro.android.hmt.db.MessageTop();
        messageTopData.setFriendName(newest.getFriendname());
        messageTopData.setGroupId(newest.getGroupid());
        messageTopData.setUserName(newest.getUsername());
        messageTopData.setMessageType(newest.getType().name());
        boolean ifTop = newest.isIfTop();
        if (ifTop) {
            MessageTopUtils.INSTANCE.saveOrUpdate(messageTopData);
        } else {
            MessageTopUtils.INSTANCE.delete(messageTopData);
        }

        NewestLocalMessageEntity dbNewest = NewestLocalEventUtils.getDataBaseByNewest(newest);
        // A pinned conversation with no local entry gets one created, with its time formatted from
        // operationTime and a count of 0. An unpin with no local entry stops at the null check
        // below.
        if (dbNewest == null && newest.isIfTop()) {
            newest.setTime(TimeUtils.getAllDateTime(new Date(newest.getOperationTime())));
            newest.setCount(0);
            dbNewest = NewestLocalEventUtils.newestToMsgEntity(newest);
        }
        if (dbNewest == null) {
            return;
        }
        dbNewest.setWhetherTop(newest.isIfTop());
        // operationTime becomes the top time whether the conversation is being pinned or unpinned.
        dbNewest.setTopTime(newest.getOperationTime());
        NewestLocalEventUtils.saveOrUpdateNewestMsg(dbNewest);
    }

    /**
     * A push the server does not keep as a conversation (projection, live calls, meeting connect,
     * device messages, goldRain…): handed to the RemotePush processor of its id.
     */
    @InvokeMethod("push")
    public void push(String pushId, String pushJsonObj) {
        PushContext.INSTANCE.invoke(pushId, pushJsonObj);
    }

    @InvokeMethod("whetherHaveGroupManagerRight")
    public void whetherHaveGroupManagerRight(Boolean token) {
        // The flag is stored under file "GroupManagerRight" and key "whetherHaveRight", replacing
        // the earlier value.
        ShareprefrenceUtils.saveBoolean("GroupManagerRight", "whetherHaveRight", token);
    }
}

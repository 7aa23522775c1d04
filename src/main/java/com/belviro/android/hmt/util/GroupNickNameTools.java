/*
 * Propagates a changed group nickname or avatar into locally stored group chat messages, and a
 * changed private-chat remark or avatar into newest-message rows. Each method builds an xUtils
 * WHERE clause scoped to the signed-in user and runs bulk updates through one shared DbManager.
 * The group methods and privateChatChangeHead then post an EventBus event so screens can refresh.
 * A null new value returns before any database work. A DbException is printed and stops the
 * remaining updates and the event.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.entity.NewCustomGroupMemberEntivity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class GroupNickNameTools {
    /**
     * Taken once when the class is first loaded, so Dbutils must already be able to supply its
     * DbManager at that point.
     */
    private static DbManager dm= Dbutils.getInstance().getDM();

    /**
     * 修改群聊备注名
     */
    public static void changeLocalGroupNickName(String memberName,String groupId,String groupNickName){
        if(groupNickName==null){
            return;
        }

        // Message tables key the sender by memberName, while the member table uses groupMemName,
        // hence two builders with the same user and group filters.
        WhereBuilder  whereBuilder=WhereBuilder.b("userName","=",NewApplication.instance.getCurrentUser().getName())
                .and("groupId","=",groupId).and("memberName","=",memberName);
        WhereBuilder  groupMemberWhereBuilder=WhereBuilder.b("userName","=",NewApplication.instance.getCurrentUser().getName())
                .and("groupId","=",groupId).and("groupMemName","=",memberName);

        try {
            // The nine message-type tables are updated one after another; if one throws, the later
            // tables keep the old markName and no event is posted.
            dm.update(GroupChatEntity.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatPic.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatRedPackets.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatMap.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatFile.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatText.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatVideo.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatShare.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(GroupChatAudio.class,whereBuilder,new KeyValue("markName",groupNickName));
            dm.update(NewCustomGroupMemberEntivity.class,groupMemberWhereBuilder,new KeyValue("groupMemNickName",groupNickName));
            // Posted sticky so a subscriber that registers after this call still receives the new
            // nickname.
            EventBusUtils.getInstance().postSticky(new EBMsgEvent.ModifyGroupNickName(memberName,groupId,groupNickName));
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * 修改单聊备注名
     */
    public static void changeLocalPrivateNickName(String NickName,String friendName){
        if(NickName==null){
            return;
        }

        // Unlike the group methods, rows are matched on the HMT user id rather than the current
        // user's name, and no event is posted after the update.
        WhereBuilder  whereBuilder=WhereBuilder.b("userName","=",NewApplication.instance.getHmtUser().getUserid())
                .and("friendName","=",friendName);

        try {
            dm.update(NewestLocalMessageEntity.class,whereBuilder,new KeyValue("markName",NickName));
        } catch (DbException e) {
            e.printStackTrace();
        }

    }



    /**
     * 修改本地群聊头像
     * @param groupId
     */
    public static void changeLocalGroupHeadPic(String memberName,String groupId,String pic){

        if(pic==null){
            return;
        }

        WhereBuilder  whereBuilder=WhereBuilder.b("userName","=",NewApplication.instance.getCurrentUser().getName())
                .and("groupId","=",groupId).and("memberName","=",memberName);

        try {
            // Only the message tables get the new head_pic; the member table is left as it is.
            dm.update(GroupChatEntity.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatPic.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatRedPackets.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatMap.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatFile.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatText.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatVideo.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatShare.class,whereBuilder,new KeyValue("head_pic",pic));
            dm.update(GroupChatAudio.class,whereBuilder,new KeyValue("head_pic",pic));
            EventBusUtils.getInstance().postSticky(new EBChatMsgEvent.ModifyImag(memberName,groupId,pic));
        } catch (DbException e) {
            e.printStackTrace();
        }

    }




    public  static void privateChatChangeHead(final String headPic, final String friendUserName){
        if(headPic==null){
            return;
        }

        // Matched on the current user's name and the friend's user name, so every newest-message
        // row for that friend gets the new picture.
        WhereBuilder  whereBuilder=WhereBuilder.b("userName","=",NewApplication.instance.getCurrentUser().getName())
                .and("friendName","=",friendUserName);
        try {
            dm.update(NewestLocalMessageEntity.class,whereBuilder,new KeyValue("headPic",headPic));
            // Unlike the group methods this posts a non-sticky event, created with no arguments,
            // so only subscribers registered at this moment are told of the change.
            EventBusUtils.getInstance().post(new EBChatMsgEvent.PrivatHead());
        } catch (DbException e) {
            e.printStackTrace();
        }


    }
}

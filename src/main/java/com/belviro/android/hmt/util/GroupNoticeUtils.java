/*
 * Keeps the local table of group notices in step with notices from the server and applies their
 * side effects. An incoming notice first runs processRemoveGroupNotice, which tears down local
 * group data when the group is dismissed or the user is removed. It is then converted to a
 * GroupNoticeEntity and stored over any earlier row with the same group, type and dealer, and the
 * group's name and picture are copied onto all of its stored notices. Reading the list first
 * migrates rows from the legacy CustomGroupNotice table through the same path and deletes them.
 */
package com.belviro.android.hmt.util;

import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.CustomGroupNotice;
import com.belviro.android.hmt.entity.GroupNoticeEntity;
import com.belviro.android.hmt.entity.NoticeRequestAddGroupEntity;
import com.belviro.android.hmt.fragment.MygroupFragment;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.enums.EnumGroupNoticeType;
import com.belviro.hmt.domain.GroupNotice;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class GroupNoticeUtils {

    /**
     * Obtained when the class loads and shared by every method here.
     */
    private static DbManager dm=Dbutils.getInstance().getDM();

    /**
     * Order matters: removal side effects run before the row is saved, and the name and picture
     * sweep runs last so it also covers the row just written. The notice type must be non-null,
     * since the conversion calls name() on it.
     */
    public static GroupNoticeEntity saveOrUpdateGroupNotice(GroupNotice groupNotice) {

        processRemoveGroupNotice(groupNotice);
        //解析
        GroupNoticeEntity groupNoticeEntity = loadLocalEntityByNet(groupNotice);
        //保存或更新群聊通知
        saveOrUpdateLocalGroupNoticeEntity(groupNoticeEntity);
        //更新群其他通知的群名称
        updateAllCommonGroupNotice(groupNotice);

        return groupNoticeEntity;
    }




    /**
     * Returns the user's notices sorted by time, newest first, and never null: a failed query
     * yields an empty list. Legacy rows are migrated on every call, but a successful migration
     * deletes them, so later calls find none.
     */
    public static List<GroupNoticeEntity> getGroupNoticeEntitys() {
        initOldGroupNotice();
        List<GroupNoticeEntity> groupNoticeEntities=null;
        try {
            groupNoticeEntities = dm.selector(GroupNoticeEntity.class).where("loginUserName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .orderBy("time",true).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(groupNoticeEntities==null){
            groupNoticeEntities=new ArrayList<>();
        }
        return groupNoticeEntities;
    }



    /**
     * Each legacy row is rebuilt as a GroupNotice; its status comes from the matching
     * NoticeRequestAddGroupEntity, looked up by noticeId, and stays unset when none exists.
     * Feeding them through saveOrUpdateGroupNoticeBatch means legacy DISMISS or REMOVE notices
     * also rerun their cleanup steps.
     */
    private  static void initOldGroupNotice(){
        try {
            List<CustomGroupNotice> oldOnes =dm.selector(CustomGroupNotice.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .orderBy("date",true)
                    .findAll();

            if(oldOnes!=null&&!oldOnes.isEmpty()){

                List<GroupNotice> groupNotices=new ArrayList<>();
                for (CustomGroupNotice oldOne : oldOnes) {

                    GroupNotice groupNotice=new GroupNotice();
                    groupNotice.setId(oldOne.getRelationId());
                    groupNotice.setUsername(oldOne.getUserName());
                    groupNotice.setGroupName(oldOne.getGroupName());
                    groupNotice.setGroupid(oldOne.getGroupId());
                    groupNotice.setGroupHeadPic(oldOne.getGroupPic());
                    groupNotice.setRemark(oldOne.getRemark());
                    groupNotice.setDealname(oldOne.getDealName());
                    groupNotice.setMembername(oldOne.getMemberName());
                    groupNotice.setTime(TimeUtils.getAllDateTime(oldOne.getDate()));
                    // valueOf throws for a stored type name that is not an enum constant; the
                    // catch below then abandons the whole migration and the legacy rows are kept.
                    groupNotice.setNoticeType(EnumGroupNoticeType.valueOf(oldOne.getNoticeType()));
                    NoticeRequestAddGroupEntity requestAddGroupEntity=
                            dm.selector(NoticeRequestAddGroupEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid())
                                    .and("noticeId","=",oldOne.getNoticeId())
                                    .findFirst();
                    if(requestAddGroupEntity!=null){
                        groupNotice.setNoticeStatus(GroupNoticeUtils.getNetStateByLocal(requestAddGroupEntity.getState()));
                    }
                    groupNotices.add(groupNotice);

                }

                saveOrUpdateGroupNoticeBatch(groupNotices);
                // Deleted only after every row was converted and saved, so an earlier failure
                // leaves the legacy data for the next call.
                dm.delete(CustomGroupNotice.class, WhereBuilder.b("userName","=",NewApplication.instance.getHmtUser().getUserid()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }







    /**
     * DISMISS always clears the group locally. REMOVE clears it only when the removed member is
     * the current user, and otherwise deletes just that member row. EXIT marks the notice as
     * affecting the user only when the user is the one who left. Any exception is printed and
     * skips the remaining steps.
     */
    public static void processRemoveGroupNotice(GroupNotice groupNotice) {
        try {
            boolean isEffect = false;
            if (groupNotice.getNoticeType() == EnumGroupNoticeType.DISMISS) {
                GroupMemberIncrementUtils.deleteGroupMemberVersionOnline(groupNotice.getGroupid() + "");
                WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                        .and("groupId", "=", groupNotice.getGroupid());
                // 解散群时删除群聊表
                dm.delete(CustomGroupEntivity.class, builder);

                GroupMemberIncrementUtils.deleteGroupMemberVersionOnline(groupNotice.getGroupid() + "");
                // 同时删除对应的组员
                GroupMemberIncrementUtils.dissolutionGroup(groupNotice.getGroupid());

                //删除后通知刷新
                if (HomeActivity.homeActivity != null) {
                    // The fragment is held through a reference whose get() may return null, so
                    // both checks are needed before refreshing the group list.
                    if (MygroupFragment.mygroupFragment != null && MygroupFragment.mygroupFragment.get() != null) {
                        MygroupFragment.mygroupFragment.get().refreshMygroup();
                    }
                }

                // 退出群组的同时删除该群组的聊天记录
                ChatUtils.deleteMessageIfExit(groupNotice.getGroupid() + "");
                //同时删除聊天背景
                HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(String.valueOf(groupNotice.getGroupid()));
                // Posted sticky with the group id so subscribers that register later still receive
                // it.
                EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(String.valueOf(groupNotice.getGroupid())));

                isEffect = true;

            } else if (groupNotice.getNoticeType() == EnumGroupNoticeType.REMOVE) {
                // isSelfDealer compares against the current user's name; here the member passed in
                // is the one who was removed.
                if (!isSelfDealer(groupNotice.getMembername())) {
                    GroupMemberIncrementUtils.delCustomMember(groupNotice.getMembername(), groupNotice.getGroupid());
                } else {
                    WhereBuilder builder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                            .and("groupId", "=", groupNotice.getGroupid());

                    // Self-removal clears the group row, its member version and all members via
                    // delAllMember, where DISMISS uses dissolutionGroup instead.
                    dm.delete(CustomGroupEntivity.class, builder); //删除群聊列表

                    GroupMemberIncrementUtils.deleteGroupMemberVersionOnline(groupNotice.getGroupid() + "");

                    // 同时删除对应的组员
                    GroupMemberIncrementUtils.delAllMember(groupNotice.getGroupid());

                    if (HomeActivity.homeActivity != null) {
                        if (MygroupFragment.mygroupFragment != null && MygroupFragment.mygroupFragment.get() != null) {
                            MygroupFragment.mygroupFragment.get().refreshMygroup();
                        }
                    }

                    // 退出群组的同时删除该群组的聊天记录
                    ChatUtils.deleteMessageIfExit(groupNotice.getGroupid() + "");
                    //同时删除聊天背景
                    HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(String.valueOf(groupNotice.getGroupid()));
                    EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(String.valueOf(groupNotice.getGroupid())));
                    isEffect = true;

                }

            } else if (groupNotice.getNoticeType() == EnumGroupNoticeType.EXIT) {
                // Throws NullPointerException on a null member name; the outer catch then skips
                // the rest, so no newest-group entry is removed.
                if (groupNotice.getMembername().equals(NewApplication.instance.getHmtUser().getUserid())) {
                    isEffect = true;
                }
            }

            // 移除本地自己与群之间的消息
            if (isEffect) {
                // Removes the group's entry from the newest-message list whenever the user no
                // longer belongs to the group.
                NewestLocalEventUtils.deleteNewestGroup(groupNotice.getGroupid() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A notice is identified locally by group id, type and dealer user name. Copying the existing
     * row's id makes saveOrUpdate overwrite it, so a second notice of the same type from the same
     * dealer for group 7 replaces the first instead of adding a row.
     */
    public static void saveOrUpdateLocalGroupNoticeEntity(GroupNoticeEntity groupNoticeEntity) {
        //获取通知
        GroupNoticeEntity oldnoticeEntity = getGroupNoticeEntity(groupNoticeEntity.getGroupId(), groupNoticeEntity.getType(), groupNoticeEntity.getDealUserName());

        if (oldnoticeEntity != null) {
            groupNoticeEntity.setId(oldnoticeEntity.getId());
        }
        doSaveOrUpdate(groupNoticeEntity);
    }

    public static void updateAllCommonGroupNotice(GroupNotice groupNotice){
        // Matches every stored notice of this group for the user regardless of type, so all of
        // them show the latest group name and picture.
        WhereBuilder builder = WhereBuilder.b().and("groupId", "=", groupNotice.getGroupid())
                .and("loginUserName", "=", NewApplication.instance.getHmtUser().getUserid());
        try {
            KeyValue groupHeadPicKeyValue = new KeyValue("groupHeadPic", groupNotice.getGroupHeadPic());
            KeyValue groupNameKeyValue = new KeyValue("groupName", groupNotice.getGroupName());
            dm.update(GroupNoticeEntity.class, builder,groupHeadPicKeyValue,groupNameKeyValue);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void doSaveOrUpdate(GroupNoticeEntity groupNoticeEntity) {
        try {
            dm.saveOrUpdate(groupNoticeEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the first matching row, or null when none matches or the query fails, since the
     * exception is swallowed.
     */
    public static GroupNoticeEntity getGroupNoticeEntity(Integer groupId, String type, String dealUserName) {

        WhereBuilder builder = WhereBuilder.b("loginUserName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("dealUserName", "=", dealUserName).and("groupId", "=", groupId)
                .and("type", "=", type);
        GroupNoticeEntity groupNoticeEntity = null;
        try {
            groupNoticeEntity = dm.selector(GroupNoticeEntity.class).where(builder).findFirst();
        } catch (Exception e) {

        }
        return groupNoticeEntity;
    }

    /**
     * Every element must be a GroupNotice, or the cast throws ClassCastException and the remaining
     * elements are not processed.
     */
    public static void saveOrUpdateGroupNoticeBatch(List<? extends SuperMessage> groupNoticeList) {
        for (SuperMessage entity : groupNoticeList) {
            GroupNotice groupNotice = (GroupNotice) entity;

            saveOrUpdateGroupNotice(groupNotice);

        }
    }



    /*
     * 获取本地状态
     */
    public static String getLocalStateByNet(Integer noticeStatus){
        // Null maps to an empty string, as does any code outside 0 to 3; codes 0 and 3 both map to
        // wait_for_dispose, 1 to agree and 2 to refuse.
        String status="";
         if(noticeStatus==null){
             return "";
         }
        switch (noticeStatus){
            case 0:
                status="wait_for_dispose";
                break;
            case 1:
                status="agree";
                break;
            case 2:
                status="refuse";
                break;
            case 3:
                status="wait_for_dispose";
                break;

        }

        return  status;
    }




    public static Integer getNetStateByLocal(String noticeState){
        // Maps stored states back to numbers: agree gives 1, refuse 2 and wait_for_dispose 0,
        // while anything else, including null, gives -1.
        Integer status=-1;
        if("agree".equals(noticeState)){
            status=1;
        }else if("refuse".equals(noticeState)){
            status=2;
        }else if("wait_for_dispose".equals(noticeState)){
            status=0;
        }else if("wait_for_dispose".equals(noticeState)){
            status=3;
        }

        return  status;
    }



    /**
     * Copies the server notice fields onto the entity, translating the numeric status to its local
     * string and stamping the signed-in user as owner.
     */
    private static void loadLocalCommonParams(GroupNoticeEntity noticeEntity,GroupNotice groupNotice){
        noticeEntity.setGroupId(groupNotice.getGroupid());
        noticeEntity.setGroupHeadPic(groupNotice.getGroupHeadPic());
        noticeEntity.setGroupName(groupNotice.getGroupName());
        noticeEntity.setState(getLocalStateByNet(groupNotice.getNoticeStatus()));
        noticeEntity.setNetId(groupNotice.getId());
        noticeEntity.setType(groupNotice.getNoticeType().name());
        noticeEntity.setLoginUserName(NewApplication.instance.getHmtUser().getUserid());
        noticeEntity.setDealUserName(groupNotice.getDealname());
        noticeEntity.setMemberUserName(groupNotice.getMembername());
        noticeEntity.setRemark(groupNotice.getRemark());
        noticeEntity.setPicUrl(groupNotice.getHeadPic());

        try {
            // If the time string cannot be parsed, the exception is printed and the entity keeps
            // its default time.
            noticeEntity.setTime(TimeUtils.parseAllDateTime(groupNotice.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    public static GroupNoticeEntity loadLocalEntityByNet(GroupNotice groupNotice) {
        GroupNoticeEntity noticeEntity=new GroupNoticeEntity();
        loadLocalCommonParams(noticeEntity,groupNotice);
        return noticeEntity;
    }






    /**
     * 判断处理人是不是自己
     * @param memberUserName
     * @return
     */
    public static boolean isSelfDealer(String memberUserName){
        // Uses TextUtils.equals, so two nulls count as equal and a null member never throws.
        return TextUtils.equals(NewApplication.instance.getCurrentUser().getName(),memberUserName);
    }








}

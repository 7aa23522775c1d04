/*
 * Keeps a local database cache of group members and of a per-group sync version, with every row
 * tagged by the logged-in user's id in the userName column so several accounts can share one
 * database. getGroupIncrementFromNet posts the stored version and group id; updateGroupMem then
 * applies each returned change on a background thread, stores the last version seen and posts a
 * CustomGroupMemberEvent through sendGroupMemEBMsg. Read paths load rows, order them by role in
 * sortGroupMemberList and turn them into GroupMemberChild items in findListFirst, which also marks
 * where each role section starts. All methods share the static dm handle, and the static
 * isInRequesting flag stops a new request from starting while one is still being handled.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.GroupMemReslutEntity;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.android.hmt.entity.NewCustomGroupMemberEntivity;
import com.belviro.android.hmt.entity.VersionForGroupMemberEntity;
import com.belviro.enums.EnumGroupMemberType;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.pojo.IncrementUpdateGroupMemberVo;
import com.belviro.hmt.vo.GroupMemberVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 群成员数据库的工具类，对群成员数据库的增删改查操作
 */
public class GroupMemberIncrementUtils {

    /**
     * Opened once in the static block below and used by every method, so no method opens or closes
     * its own database handle.
     */
    private static DbManager dm;
    /**
     * Set to true when a request starts and cleared on network failure or at the end of the
     * background update; it is a plain static field shared by the caller, the callback and the
     * update thread.
     */
    private static boolean isInRequesting = false;

    static {
        dm = Dbutils.getInstance().getDM();
    }


    /**
     * 发送更新群成员的消息
     *
     * @param groupMemberEvent
     */
    public static void sendGroupMemEBMsg(EBChatMsgEvent.CustomGroupMemberEvent groupMemberEvent) {
        // A list the caller already attached is posted as given, and events whose isDissolution
        // flag is set go out without loading members from the database.
        if (groupMemberEvent.groupMemberChildList == null && !groupMemberEvent.isDissolution) {
            groupMemberEvent.groupMemberChildList = getAllGroupMemFromDB(groupMemberEvent.groupId);
        }
        EventBusUtils.getInstance().post(groupMemberEvent);
    }

    public static boolean isRequesting(){
        return isInRequesting;
    }

    /**
     * 请求群成员的增量版本
     * @param groupId
     */
    public static void getGroupIncrementFromNet(final int groupId){
        // A call made while a request is outstanding is dropped, not queued: asking for group 5
        // and then for group 7 before group 5's update finishes leaves group 7 unfetched.
        if(isInRequesting){
            return;
        }
        isInRequesting = true;
        Map<String, String> map = new HashMap<>();
        // getGroupMemberVersion yields 1 when the group has no version row, so the first sync for
        // a group sends "1".
        map.put("version", getGroupMemberVersion(groupId) + "");
        map.put("groupId", groupId + "");
        HttpManager.getInstance().post(MyApplication.HMT_HOST + "/getGroupMember.do", map,
                new BaseCallBack<GroupMemReslutEntity>() {

                    @Override
                    public void onFailure(int code, Exception e) {
                        // Clearing here lets later calls request again; on success the flag stays
                        // set until updateGroupMem's thread finishes.
                        isInRequesting = false;
                    }

                    @Override
                    public void onSuccess(GroupMemReslutEntity groupMemReslutEntity) {
                        // The flag is still true at this point; it is reset inside the thread that
                        // updateGroupMem starts.
                        updateGroupMem(groupMemReslutEntity.getResInfo().getGroupMembers(), groupId);
                    }
                });

    }

    /**
     * 进行群成员信息的更新
     * @param list 需要更新的群成员内容
     * @param groupId
     */
    public synchronized static void updateGroupMem(final List<IncrementUpdateGroupMemberVo> list, final int groupId) {
        // 这里不能在主线程操作，否则会阻塞主线程
        new Thread(new Runnable() {
            // The synchronized modifier covers only creating and starting this thread; the
            // database work in run happens after the lock is released.
            @Override
            public void run() {
                // A null list skips all database writes, but the flag is still cleared and the
                // event still posted below.
                if (list != null) {
                    // Ends up holding the version of the last element processed, not the largest:
                    // versions 12, 15, 14 in that order store 14.
                    long version = 0;
                    for (IncrementUpdateGroupMemberVo vo : list) {
                        // 群成员的更新状态
                        int status = vo.getIncrementUpdateTipsGroupmember().getStatus();
                        // 获取当前version号
                        version = vo.getIncrementUpdateTipsGroupmember().getVersion();
                        GroupMemberVo groupMemberVo = vo.getGroupMemberVo();

                        // Status 0 and 2 both go through the same upsert; any other status changes
                        // no member row, though its version is still recorded and its user data
                        // still saved.
                        switch (status) {
                            case 0:
                                // 新增群成员
                                saveOrUpdateGroupMember(groupMemberVo);
                                break;
                            case 1:
                                // 删除群成员
                                delGroupMemberFromDB(groupId, vo.getIncrementUpdateTipsGroupmember().getRelationId());
                                break;
                            case 2:
                                // 修改群成员信息
                                saveOrUpdateGroupMember(groupMemberVo);
                                break;
                        }
                        // 保存用户数据
                        if (groupMemberVo != null) {
                            // Writes the member's nickname, head picture and remark into the user
                            // cache that toGroupMemChildList, findListFirst and getFriendMark read
                            // from; this runs for every element with a member object, deletions
                            // included.
                            UserEntityUtils.saveOrUpdate(groupMemberVo.getUserName(),
                                    groupMemberVo.getUserInfo().getNickname(),
                                    groupMemberVo.getUserInfo().getHeadpic(),
                                    groupMemberVo.getUserInfo().getRemark());
                        }

                    }

                    // 获取到最新的version
                    if (version > 0) {
                        setGroupMemberVersion(groupId + "", version);
                    }

                }
                // Cleared before posting so listeners reacting to the event can start a new
                // request; the event carries only the group id, and sendGroupMemEBMsg loads the
                // member list when none is attached.
                isInRequesting = false;
                sendGroupMemEBMsg(new EBChatMsgEvent.CustomGroupMemberEvent(groupId));

            }
        }).start();

    }

    //将GroupMemberVo对象转成NewCustomGroupMemberEntivity对象
    public static NewCustomGroupMemberEntivity memberVo2MemberEntity(GroupMemberVo groupMemberVo) {
        // userName receives the logged-in user's id, the owner of the cached row, while the
        // member's own name goes into groupMemName; all queries in this class filter on that owner
        // column.
        NewCustomGroupMemberEntivity entity = new NewCustomGroupMemberEntivity();
        entity.setGroupId(groupMemberVo.getGroupId());
        entity.setGroupMemNickName(groupMemberVo.getGroupNickName());
        entity.setGroupMemName(groupMemberVo.getUserName());
        entity.setUserName(NewApplication.instance.getHmtUser().getUserid());
        entity.setGroupMemberType(groupMemberVo.getMemberType().name());
        entity.setPicURL(groupMemberVo.getUserInfo().getHeadpic());
        entity.setGroupMemId(groupMemberVo.getGroupMemberId());
        return entity;
    }

    /**
     * 删除群成员
     * @param groupId
     * @param groupMemId
     */
    public static void delGroupMemberFromDB(int groupId, int groupMemId) {
        try {
            // Rows are identified by group id, member id and owner together, the same key
            // saveOrUpdateGroupMember and addCustomMember look up.
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId)
                    .and("groupMemId", "=", groupMemId)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());


            dm.delete(NewCustomGroupMemberEntivity.class, whereBuilder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 这方法会更新或者添加数据库数据,进行群成员的增量更新
     * 如果该操作存在于数据库里，则更新，否则新增
     * @param groupMemberVo
     */
    public static void saveOrUpdateGroupMember(GroupMemberVo groupMemberVo) {
        // A null change is ignored, which covers deletions that carry no member object.
        if (groupMemberVo == null) return;
        NewCustomGroupMemberEntivity entity;
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupMemberVo.getGroupId())
                    .and("groupMemId", "=", groupMemberVo.getGroupMemberId())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            // An existing row is changed in place so saveOrUpdate rewrites it rather than adding a
            // second row for the same member.
            entity = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilder).findFirst();

            if (entity != null) {
                //更新
                entity.setGroupId(groupMemberVo.getGroupId());
                entity.setGroupMemNickName(groupMemberVo.getGroupNickName());
                entity.setGroupMemName(groupMemberVo.getUserName());
                entity.setUserName(NewApplication.instance.getHmtUser().getUserid());
                entity.setGroupMemberType(groupMemberVo.getMemberType().name());
                entity.setGroupMemId(groupMemberVo.getGroupMemberId());
                entity.setPicURL(groupMemberVo.getUserInfo().getHeadpic());

            } else {
                //添加
                if (groupMemberVo != null) {
                    entity = memberVo2MemberEntity(groupMemberVo);
                }
            }
            // Writes either the modified existing row or the new entity built from the member
            // object.
            dm.saveOrUpdate(entity);

        } catch (DbException e) {

            e.printStackTrace();
        }
    }


    // 进行群成员的搜索
    public static List<GroupMemberChild> serchGroupMember(String groupId, String words) {
        // Returned as is if the query throws, so a database error yields an empty result instead
        // of an exception.
        List<NewCustomGroupMemberEntivity> groupMemberEntiveList = new ArrayList<>();
        // 寻找用户名包含这个关键字的列表
        WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId)
                .and("groupMemName", "like", "%" + words + "%")
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

        // 获取的是群昵称是关键内容的列表
        WhereBuilder whereBuilderNickName = WhereBuilder.b("groupId", "=", groupId)
                .and("groupMemNickName", "like", "%" + words + "%")
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
        try {
            // The two builders combine as (name matches) OR (group nickname matches), each side
            // also restricted to this group and owner.
            groupMemberEntiveList = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilder).or(whereBuilderNickName).findAll();
        } catch (DbException e) {

            e.printStackTrace();

        }
        return toGroupMemChildList(groupMemberEntiveList);
    }
    //将List<NewCustomGroupMemberEntivity>对象转成List<GroupMemberChild>对象
    public static List<GroupMemberChild> toGroupMemChildList(List<NewCustomGroupMemberEntivity> listMembers) {
        List<GroupMemberChild> items = new ArrayList<GroupMemberChild>();
        // listMembers must not be null; an empty list returns an empty result.
        int size = listMembers.size();

        for (int i = 0; i < size; i++) {
            NewCustomGroupMemberEntivity memberEntiveobj = listMembers.get(i);
            NewApplication.instance.getHmtUser().getUserid().equals(memberEntiveobj.getGroupMemName());
            GroupMemberChild groupMemberObject = new GroupMemberChild();
            groupMemberObject.setGroupNickName(memberEntiveobj.getGroupMemNickName());
            // The stored type string must be the exact name of an EnumGroupMemberType constant,
            // otherwise valueOf throws.
            groupMemberObject.setMemberType(Enum.valueOf(EnumGroupMemberType.class, memberEntiveobj.getGroupMemberType()));
            groupMemberObject.setUserName(memberEntiveobj.getGroupMemName());



            UserEntity u = UserEntityUtils.get(memberEntiveobj.getGroupMemName());

            // Starts from the cached row's values; when the user cache has an entry, all three
            // fields are replaced, so the nickname shown becomes the user's nickname rather than
            // the group nickname.
            UserInfo userInfo = new UserInfo();
            userInfo.setUserid(memberEntiveobj.getGroupMemName());
            userInfo.setNickname(memberEntiveobj.getGroupMemNickName());
            userInfo.setHeadpic(memberEntiveobj.getPicURL());
            if (u != null) {
                userInfo.setHeadpic(u.getHeadpic());
                userInfo.setUserid(u.getName());
                userInfo.setNickname(u.getNickname());
            }
            groupMemberObject.setUserInfo(userInfo);

            items.add(groupMemberObject);
        }

        return items;
    }


    /**
     * 获取群成员数据库的version版本号，没有记录时为1
     * @param groupId
     * @return
     */
    public static long getGroupMemberVersion(int groupId) {

        // Stays 1 when the group has no version row or the query fails.
        long version = 1;
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            VersionForGroupMemberEntity groupEntivity = dm.selector(VersionForGroupMemberEntity.class).where(whereBuilder).findFirst();

            if (groupEntivity != null) {
                version = groupEntivity.getVersion();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return version;

    }

    /**
     * 设置群全员数据库的version版本号
     * @param groupId
     * @param version
     */
    public static void setGroupMemberVersion(String groupId, long version) {

        VersionForGroupMemberEntity groupEntivity;
        try {
            // Same group-and-owner key as getGroupMemberVersion; a row is created on first save
            // and updated afterwards, giving one version row per group per owner.
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            groupEntivity = dm.selector(VersionForGroupMemberEntity.class).where(whereBuilder).findFirst();

            if (groupEntivity != null) {
                //更新
                groupEntivity.setVersion(version);
            } else {
                //添加
                groupEntivity = new VersionForGroupMemberEntity();
                groupEntivity.setGroupId(groupId);
                groupEntivity.setVersion(version);
                groupEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());

            }
            dm.saveOrUpdate(groupEntivity);

        } catch (DbException e) {

            e.printStackTrace();
        }

    }

    /**
     * 更新群成员表内全员的version，只会在已有记录且version不为1的时候做更新
     * @param groupId
     * @param version
     */
    public static void setGroupMemberVersionOnline(String groupId, long version) {
        VersionForGroupMemberEntity groupEntivity;
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            groupEntivity = dm.selector(VersionForGroupMemberEntity.class).where(whereBuilder).findFirst();

            // A missing row or a row still at version 1 is left unchanged, so a group that was
            // never synced keeps requesting from version 1.
            if (groupEntivity != null && groupEntivity.getVersion() != 1) {
                //更新
                groupEntivity.setVersion(version);
            } else {
                return;
            }
            dm.saveOrUpdate(groupEntivity);

        } catch (DbException e) {

            e.printStackTrace();
        }

    }

    /**
     * 删除群成员缓存version
     * @param groupId
     */
    public static void deleteGroupMemberVersionOnline(String groupId) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            // With the row gone, the next getGroupMemberVersion call returns 1 for this group.
            dm.delete(VersionForGroupMemberEntity.class, whereBuilder);
        } catch (DbException e) {

            e.printStackTrace();
        }

    }

    /**
     * 往群列表数据里添加成员
     * @param groupMemberVos
     */
    public static void addCustomMembers(final List<GroupMemberVo> groupMemberVos) {
        // Rows are collected here and written in one saveOrUpdate after the loop, so a database
        // error during any lookup saves nothing from the batch.
        List<NewCustomGroupMemberEntivity> groupMemberEntiveList = new ArrayList<>();
        try {
            for (GroupMemberVo member : groupMemberVos) {

                // Members without user info are skipped because the picture URL below is read from
                // it.
                if (member.getUserInfo() == null) {
                    continue;
                }
                NewCustomGroupMemberEntivity groupMemberEntive;
                WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", member.getGroupId())
                        .and("groupMemId", "=", member.getGroupMemberId())
                        .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

                // Looked up by group id, member id and owner so a member already cached is
                // overwritten instead of duplicated.
                groupMemberEntive = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilderMemName).findFirst();

                if (groupMemberEntive == null) {
                    groupMemberEntive = new NewCustomGroupMemberEntivity();

                }
                groupMemberEntive.setGroupId(member.getGroupId());
                groupMemberEntive.setGroupMemId(member.getGroupMemberId());
                groupMemberEntive.setGroupMemNickName(member.getGroupNickName());
                groupMemberEntive.setGroupMemName(member.getUserName());
                groupMemberEntive.setUserName(NewApplication.instance.getHmtUser().getUserid());
                groupMemberEntive.setPicURL(member.getUserInfo().getHeadpic());
                // Unlike addCustomMember, the role comes from the member object, so getMemberType
                // must be non-null here.
                groupMemberEntive.setGroupMemberType(member.getMemberType().name());
                groupMemberEntiveList.add(groupMemberEntive);
            }
            dm.saveOrUpdate(groupMemberEntiveList);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    /**
     * Upserts one member under the same key as addCustomMembers, but always stores the
     * GROUP_MEMBER role whatever the member object says, and does not skip a member with no user
     * info.
     */
    public static void addCustomMember(GroupMemberVo member) {
        NewCustomGroupMemberEntivity groupMemberEntive;
        try {

            WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", member.getGroupId())
                    .and("groupMemId", "=", member.getGroupMemberId())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

            groupMemberEntive = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilderMemName).findFirst();

            if (groupMemberEntive == null) {
                groupMemberEntive = new NewCustomGroupMemberEntivity();

            }
            groupMemberEntive.setGroupId(member.getGroupId());
            groupMemberEntive.setGroupMemId(member.getGroupMemberId());
            groupMemberEntive.setGroupMemNickName(member.getGroupNickName());
            groupMemberEntive.setGroupMemName(member.getUserName());
            groupMemberEntive.setUserName(NewApplication.instance.getHmtUser().getUserid());
            groupMemberEntive.setPicURL(member.getUserInfo().getHeadpic());
            groupMemberEntive.setGroupMemberType(EnumGroupMemberType.GROUP_MEMBER.name());

            dm.saveOrUpdate(groupMemberEntive);
        } catch (DbException e) {

            e.printStackTrace();
        }
    }


    /**
     * 删除该信息的群列表信息
     * @param userName
     * @param groupId
     */
    public static void delCustomMember(String userName, Integer groupId) {

        // Matches on group and member name only, with no owner condition, so the member's rows for
        // this group are removed under every owner cached locally.
        WhereBuilder whereBuilderDel = WhereBuilder.b("groupId", "=", groupId).and("groupMemName", "=", userName);
        try {
            dm.delete(NewCustomGroupMemberEntivity.class, whereBuilderDel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除群列表的该群全员缓存信息
     * @param groupId
     */
    public static void delAllMember(Integer groupId) {
        // Only the current owner's rows for this group are removed; the version row is not
        // touched.
        WhereBuilder whereBuilderDel = WhereBuilder.b("groupId", "=", groupId).and("userName", "=",
                NewApplication.instance.getHmtUser().getUserid());
        try {
            dm.delete(NewCustomGroupMemberEntivity.class, whereBuilderDel);
            // Posted only after a successful delete; a DbException skips the event.
            sendGroupMemEBMsg(new EBChatMsgEvent.CustomGroupMemberEvent(true));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行该群全员数据表数据的删除，添加对应的群解散标签
     * @param groupId
     */
    public static void dissolutionGroup(Integer groupId) {
        // Filters on group id alone, so rows cached for this group under every owner are deleted;
        // version rows are left in place.
        WhereBuilder whereBuilderDel = WhereBuilder.b("groupId", "=", groupId);
        try {
            // 这里是解散群了，将群列表中的群内容都删除
            dm.delete(NewCustomGroupMemberEntivity.class, whereBuilderDel);
            sendGroupMemEBMsg(new EBChatMsgEvent.CustomGroupMemberEvent(true));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行群成员的更新
     * @param userName
     * @param groupId
     * @param type
     */
    public static void resetMemberLimit(String userName, int groupId, String type) {
        // Finds the member by user name rather than member id; type is stored as given, so it must
        // be an EnumGroupMemberType constant name or the readers' valueOf calls will throw.
        WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", groupId)
                .and("groupMemName", "=", userName)
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

        NewCustomGroupMemberEntivity groupMemberEntive;
        try {
            groupMemberEntive = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilderMemName).findFirst();
            if (groupMemberEntive != null) {
                groupMemberEntive.setGroupMemberType(type);
                dm.saveOrUpdate(groupMemberEntive);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行群成员的更新
     * @param userNames
     * @param groupId
     * @param memberLimits
     */
    public static void resetMemberLimit(List<String> userNames, int groupId, String memberLimits) {

        // Delegates one name at a time, each doing its own lookup and save; catching Exception
        // also absorbs failures such as a null name list.
        try {
            List<NewCustomGroupMemberEntivity> groupMemberEntiveList = new ArrayList<>();
            for (String name : userNames) {
                resetMemberLimit(name, groupId, memberLimits);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 进行群昵称的重置
     * @param groupId
     * @param groupNickName
     */
    public static void resetMemberNickName(int groupId, String groupNickName) {
        // The current user's own row is the one whose member name equals the owner id.
        WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", groupId)
                .and("groupMemName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

        NewCustomGroupMemberEntivity groupMemberEntive;
        try {
            groupMemberEntive = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilderMemName).findFirst();
            if (groupMemberEntive != null) {
                groupMemberEntive.setGroupMemNickName(groupNickName);
                dm.saveOrUpdate(groupMemberEntive);
            }

        } catch (DbException e) {

            e.printStackTrace();
        }


    }

    /**
     * Expects input already ordered by sortGroupMemberList so the typeFirst markers land on the
     * first row of each role section.
     */
    public static List<GroupMemberChild> findListFirst(List<NewCustomGroupMemberEntivity> listMembers) {
        List<GroupMemberChild> items = new ArrayList<GroupMemberChild>();
        boolean hasFindAdmin = false;
        boolean hasFindMember = false;
        int sizecc = listMembers.size();
        // 获取群成员用户名list
        List<String> names = new ArrayList<String>();

        for (NewCustomGroupMemberEntivity n : listMembers) {
            names.add(n.getGroupMemName());

        }
        // Loads all members' cached users in one call before the loop instead of one lookup per
        // member.
        final Map<String, UserEntity> userMap = UserEntityUtils.get(names);

        for (int i = 0; i < sizecc; i++) {
            NewCustomGroupMemberEntivity memberEntiveobj = listMembers.get(i);

            GroupMemberChild groupMemberObject = new GroupMemberChild();
            groupMemberObject.setGroupNickName(memberEntiveobj.getGroupMemNickName());
            groupMemberObject.setMemberType(Enum.valueOf(EnumGroupMemberType.class, memberEntiveobj.getGroupMemberType()));
            groupMemberObject.setUserName(memberEntiveobj.getGroupMemName());

            // 从用户缓存获取群成员的信息
            UserEntity u = userMap.get(memberEntiveobj.getGroupMemName());

            UserInfo userInfo = new UserInfo();
            userInfo.setUserid(memberEntiveobj.getGroupMemName());
            userInfo.setNickname(memberEntiveobj.getGroupMemNickName());
            userInfo.setHeadpic(memberEntiveobj.getPicURL());

            // Only the user id is taken from the cache here; nickname and picture keep the group
            // row's values.
            if (u != null) {
                userInfo.setUserid(u.getName());
            }
            groupMemberObject.setUserInfo(userInfo);

            String type = groupMemberObject.getMemberType().name();
            // Every leader gets marker 1, while only the first administrator gets 2 and the first
            // member gets 3: sorted leader A, admins B and C, member D gives A=1, B=2, C none,
            // D=3.
            if (type.equals(EnumGroupMemberType.GROUP_LEADE.name())) {
                groupMemberObject.setTypeFirst(1);
            } else if (type.equals(EnumGroupMemberType.GROUP_ADMINISTRATOR.name())) {
                if (!hasFindAdmin) {
                    groupMemberObject.setTypeFirst(2);
                    hasFindAdmin = true;
                }


            } else if (type.equals(EnumGroupMemberType.GROUP_MEMBER.name())) {
                if (!hasFindMember) {
                    groupMemberObject.setTypeFirst(3);
                    hasFindMember = true;
                }
            }

            // 防止出现重复的群成员
            if (!items.contains(groupMemberObject)) {
                items.add(groupMemberObject);
            }

        }

        return items;

    }

    /**
     * Sorts the given list in place and returns the same list, ranking leader before administrator
     * before member.
     */
    public static List<NewCustomGroupMemberEntivity> sortGroupMemberList(List<NewCustomGroupMemberEntivity> listMembers){

        // 给群列表的群成员按type排序
        Collections.sort(listMembers, new Comparator<NewCustomGroupMemberEntivity>() {
            @Override
            public int compare(NewCustomGroupMemberEntivity g1, NewCustomGroupMemberEntivity g2) {
                // groupmemberType也需要排序

                if (g1.getGroupMemberType().equals(EnumGroupMemberType.GROUP_LEADE.name()) &&
                        g2.getGroupMemberType().equals(EnumGroupMemberType.GROUP_MEMBER.name())) {
                    return -1;
                } else if (g1.getGroupMemberType().equals(EnumGroupMemberType.GROUP_MEMBER.name()) &&
                        g2.getGroupMemberType().equals(EnumGroupMemberType.GROUP_LEADE.name())) {
                    return 1;
                }

                if (g1.getGroupMemberType().equals(EnumGroupMemberType.GROUP_LEADE.name()) &&
                        g2.getGroupMemberType().equals(EnumGroupMemberType.GROUP_ADMINISTRATOR.name())) {
                    return -1;
                } else if (g1.getGroupMemberType().equals(EnumGroupMemberType.GROUP_ADMINISTRATOR.name())
                        && g2.getGroupMemberType().equals(EnumGroupMemberType.GROUP_LEADE.name())) {
                    return 1;
                }

                if (g1.getGroupMemberType().equals(EnumGroupMemberType.GROUP_ADMINISTRATOR.name()) &&
                        g2.getGroupMemberType().equals(EnumGroupMemberType.GROUP_MEMBER.name())) {
                    return -1;
                } else if (g1.getGroupMemberType().equals(EnumGroupMemberType.GROUP_MEMBER.name()) &&
                        g2.getGroupMemberType().equals(EnumGroupMemberType.GROUP_ADMINISTRATOR.name())) {
                    return 1;
                }
                return 0;

            }
        });

        return listMembers;

    }
    public static List<GroupMemberChild> getAllGroupMemFromDB(int groupId) {
        // A null type adds no role condition, so every cached member of the group for this owner
        // is returned.
        return findListFirst(sortGroupMemberList(getGroupMemByType(groupId,null)));
    }
    /**
     * 获取普通群成员
     *
     * @return
     */
    public static List<GroupMemberChild> getGroupMemFromDB(int groupId) {
        return findListFirst(sortGroupMemberList(getGroupMemByType(groupId,EnumGroupMemberType.GROUP_MEMBER)));
    }

    /**
     * 管理员群列表
     *
     * @return
     */
    public static List<GroupMemberChild> getGroupAdministrator(int groupId) {
        return findListFirst(sortGroupMemberList(getGroupMemByType(groupId,EnumGroupMemberType.GROUP_ADMINISTRATOR)));
    }


    public static List<NewCustomGroupMemberEntivity> getGroupMemByType(int groupId,EnumGroupMemberType groupMemberType) {
        List<NewCustomGroupMemberEntivity> groupMemberEntiveList = null;

        String username = NewApplication.instance.getHmtUser().getUserid();
        WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", groupId + "")
                .and("userName", "=", username);
        // Adds the role condition to the same builder, so it is combined with AND alongside group
        // and owner.
        if(groupMemberType!=null){
            whereBuilderMemName.and("groupMemberType","=",groupMemberType.name());
        }
        try {
            groupMemberEntiveList = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilderMemName).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }

        // A null result or a query failure becomes an empty list, so callers never get null.
        if (groupMemberEntiveList == null) {
            groupMemberEntiveList = new ArrayList<>();
        }

        return groupMemberEntiveList;

    }


    /**
     * 获取群管理员和普通群成员
     *
     * @return
     */
    public static List<GroupMemberChild> getGroupManagerAndMembers(int groupId) {
        List<NewCustomGroupMemberEntivity> groupMemberEntiveList = null;
        WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", groupId + "")
                .and("groupMemberType", "=", EnumGroupMemberType.GROUP_ADMINISTRATOR.name())
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

        WhereBuilder whereBuilderMemName2 = WhereBuilder.b("groupId", "=", groupId + "")
                .and("groupMemberType", "=", EnumGroupMemberType.GROUP_MEMBER.name())
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

        try {

            // Administrators OR ordinary members of this group for this owner; the leader row is
            // left out.
            groupMemberEntiveList = dm.selector(NewCustomGroupMemberEntivity.class).where(whereBuilderMemName).or(whereBuilderMemName2).findAll();


        } catch (DbException e) {
            e.printStackTrace();
        }

        if (groupMemberEntiveList == null) {
            groupMemberEntiveList = new ArrayList<NewCustomGroupMemberEntivity>();
        }

        return findListFirst(sortGroupMemberList(groupMemberEntiveList));


    }

    /**
     * 获取自己该群的群成员类型
     *
     * @param groupId
     * @return
     */
    public static EnumGroupMemberType getSelfGroupType(int groupId) {
        // The current user's own membership row is the one where member name and owner are both
        // the current user id.
        WhereBuilder whereBuilderMemName = WhereBuilder.b("groupId", "=", groupId + "")
                .and("groupMemName", "=", NewApplication.instance.getHmtUser().getUserid())
                .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());

        try {
            NewCustomGroupMemberEntivity entivity = dm.selector(NewCustomGroupMemberEntivity.class)
                    .where(whereBuilderMemName).findFirst();

            if (entivity != null) {
                // The stored string must name an EnumGroupMemberType constant or valueOf throws.
                return EnumGroupMemberType.valueOf(entivity.getGroupMemberType());
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

        // A DbException also lands here, so a failed query reports the user as not a member.
        return EnumGroupMemberType.NOT_MEMBER;   //数据库中没有自己的记录，就是非群成员

    }

    /**
     * Builds the display contact for a group member: the local friend row when the member is a
     * friend, otherwise a new unsaved object built from the group data.
     */
    public static ContactPersonFriend getFriendMark(GroupMemberChild data) {
        ContactPersonFriend person;
        try {
            person = dm.selector(ContactPersonFriend.class)
                    .where("friendName", "=", data.getUserName())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            person = null;
        }

        if (person == null) { //不是好友
            // A missing group nickname falls back to the user id: nickname null and user id "u1"
            // gives display name "u1".
            String nick = data.getGroupNickName() == null ? data.getUserInfo().getUserid() : data.getGroupNickName();
            person = new ContactPersonFriend(data.getUserInfo().getHeadpic(),
                    nick, data.getUserName());
        } else {
            // 使用用户缓存中的头像
            UserEntity u = UserEntityUtils.get(person.getFriendName());
            // Fills the name and picture only on the returned object; these changes are not
            // written back to the database here.
            if (StringUtils.isEmpty(person.getMarkName())) {
                // 备注名为空时使用群昵称
                String nick = data.getGroupNickName() == null ? data.getUserInfo().getUserid() : data.getGroupNickName();
                person.setMarkName(nick);
            }
            if (u != null)
                person.setImgUrl(u.getHeadpic());
        }
        return person;
    }
}

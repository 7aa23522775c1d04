/*
 * Background worker that reads the current user's friends and friend groups from the local
 * database and converts them into the domain view objects. It then posts both lists together in
 * one event-bus event. readDataBase is synchronized, so concurrent calls on the same instance run
 * one at a time.
 */
package com.belviro.android.hmt.service;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.data.event.EBFriendsEvent;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 该服务只负责预加载好友界面显示的好友和分组数据
 */
public class FriendsFragmentInitDataService extends IntentServiceCompatO {

    private DbManager db;
    public FriendsFragmentInitDataService() {
        super("FriendsFragmentInitDataService");
        db = Dbutils.getInstance().getDM();
    }

    /**
     * Starts through the given context directly, while the no-argument form goes through the
     * compat helper with the application instance.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, FriendsFragmentInitDataService.class);
        context.startService(intent);
    }

    public static void startService() {
        Intent intent = new Intent(NewApplication.instance, FriendsFragmentInitDataService.class);
        startService(NewApplication.instance, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        readDataBase();
    }

    //查询数数据库
    public synchronized void readDataBase() {
        // The event at the end is posted even when both lists are empty, so subscribers receive
        // one after a failed read too.
        List<ContactPersonFriend> realData1 = null;
        List<ContactPersonFriendGroup> realData2 = null;
        // Starts as an empty map so the friend loop can still look up entries if a query throws
        // before getAll runs.
        Map<String, UserEntity> map = new HashMap();
        List<FriendGroup> datas;
        List<FriendVo> realDatas;
        datas = new ArrayList<>();
        realDatas = new ArrayList<>();
        // A database error is only printed: lists read before the failure are still converted,
        // while later ones stay null and are skipped.
        try {
            realData1 = db.selector(ContactPersonFriend.class).where("userName", "=", NewApplication.instance.getHmtUserId()).findAll();
            realData2 = db.selector(ContactPersonFriendGroup.class)
                    .where("userName", "=", NewApplication.instance.getHmtUserId())
                    .orderBy("sort").findAll();
            map = UserEntityUtils.getAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (realData1 != null) {
            for (int i = 0; i < realData1.size(); i++) {
                ContactPersonFriend contactPersonFriend = realData1.get(i);
                FriendVo friendVo = new FriendVo();
                Friend friend = new Friend();
                friend.setMarkname(contactPersonFriend.getMarkName());
                friend.setGroupid(contactPersonFriend.getGroupId());
                friend.setFriendname(contactPersonFriend.getFriendName());
                friend.setUsername(contactPersonFriend.getUserName());
                friendVo.setFriend(friend);
                UserInfoVo userInfoVo = new UserInfoVo();
                UserInfo userInfo = new UserInfo();
                // Cached user data is looked up by friend name. When found, it supplies the head
                // picture and the signature as remark; otherwise the friend row's own image URL is
                // used and no remark is set.
                UserEntity userEntity = map.get(contactPersonFriend.getFriendName());
                if (userEntity == null) {
                    userInfo.setHeadpic(contactPersonFriend.getImgUrl());
                } else {
                    userInfo.setHeadpic(userEntity.getHeadpic());
                    userInfo.setRemark(userEntity.getSignature());
                }
                // Online status always comes from the friend row, not from the user cache.
                userInfoVo.setOnline(contactPersonFriend.isOnLine());
                userInfoVo.setUserInfo(userInfo);
                friendVo.setFriendInfo(userInfoVo);
                realDatas.add(friendVo);
            }
        }
        if (realData2 != null) {
            // Groups keep the sort order from the query, one FriendGroup per row.
            for (int i = 0; i < realData2.size(); i++) {
                FriendGroup friendGroup = new FriendGroup();
                friendGroup.setName(realData2.get(i).getGroupName());
                friendGroup.setId(realData2.get(i).getGroupId());
                friendGroup.setSort(realData2.get(i).getSort());
                friendGroup.setUsername(realData2.get(i).getUserName());
                friendGroup.setStatus(EnumGroupStatus.valueOf(realData2.get(i).getStatus()));
                datas.add(friendGroup);
            }
        }
        //发送事件
        EventBusUtils.getInstance().post(new EBFriendsEvent(datas, realDatas));
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }
}

package com.belviro.android.hmt.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.domain.Call;
import com.belviro.enums.EnumClient;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** After login the IM server pushes the friend list; the client stores it for the contacts page. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobIntentServiceTest {

    @Test
    public void pushedFriendsAreStored() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Friend friend = new Friend();
        friend.setUsername("u1001");
        friend.setFriendname("u1002");
        friend.setMarkname("Ann");
        friend.setGroupid(7);
        UserInfoVo info = new UserInfoVo();
        info.setUserInfo(new UserInfo());
        FriendVo vo = new FriendVo();
        vo.setFriend(friend);
        vo.setFriendInfo(info);
        FriendGroup group = new FriendGroup();
        group.setId(7);
        group.setName("Colleagues");
        group.setUsername("u1001");
        group.setStatus(EnumGroupStatus.DISDELETEBLE);
        Call push = new Call(EnumClient.ANDRIOD, "FriendProcessor", "putFriends", new Class[]{List.class, List.class},
                new Object[]{Collections.singletonList(vo), Collections.singletonList(group)}, "T-1");

        LoginJobIntentService service = Robolectric.buildService(LoginJobIntentService.class).create().get();
        service.messageRecevied(push);
        List<ContactPersonFriend> stored = null;
        for (int i = 0; i < 100 && (stored == null || stored.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            stored = Dbutils.getInstance().getDM().selector(ContactPersonFriend.class).where("userName", "=", "u1001").findAll();
        }

        assertEquals(1, stored.size());
        assertEquals("Ann", stored.get(0).getMarkName());
        assertEquals(Integer.valueOf(7), stored.get(0).getGroupId());
    }
}

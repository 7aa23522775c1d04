package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.network.FriendProcessor;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * A friend's profile sets a new remark, which goes to the IM server; its group picker asks
 * the IM server for the friend groups and lists the ones that come back.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailActivityNewTest {

    @Test
    public void newRemarkIsSentToTheServer() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setUserName("u1001");
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailActivityNew.class)
                .putExtra("contactPerson", friend);
        FriendDetailActivityNew detail = Robolectric.buildActivity(FriendDetailActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        detail.findViewById(R.id.tv_set_friend_remark).performClick();
        Intent next = shadowOf(detail).getNextStartedActivityForResult().intent;
        FriendDetailRenameActivity rename = Robolectric.buildActivity(FriendDetailRenameActivity.class, next).setup().get();
        ((EditText) rename.findViewById(R.id.rename)).setText("AnnLee");
        rename.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("serverUpdateFriend", call.getMethodName());
        Friend sent = (Friend) call.getParams()[0];
        assertEquals("u1002", sent.getFriendname());
        assertEquals("AnnLee", sent.getMarkname());
    }

    @Test
    public void groupPickerListsTheServersGroups() throws Exception {
        ImServer server = new ImServer().register("T-1", "u1001", "Lee").start();
        try {
            ImPeer.connectApp("T-1", "u1001");
            ContactPersonFriend friend = new ContactPersonFriend();
            friend.setUserName("u1001");
            friend.setFriendName("u1002");
            friend.setMarkName("Ann");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailActivityNew.class)
                    .putExtra("contactPerson", friend);
            FriendDetailActivityNew detail = Robolectric.buildActivity(FriendDetailActivityNew.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            detail.findViewById(R.id.tv_group_belong_to).performClick();
            SelectGroup picker = Robolectric.buildActivity(SelectGroup.class,
                    shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
            assertEquals("friendGroupAction", server.take("serverGet").get("className").getAsString());
            FriendGroup group = new FriendGroup();
            group.setId(7);
            group.setName("Colleagues");
            group.setUsername("u1001");
            group.setStatus(EnumGroupStatus.DISDELETEBLE);
            server.send("u1001", ImPeer.line(new Call("FriendGroupProcessor", "get", new Class[]{List.class},
                    new Object[]{Collections.singletonList(group)})));
            ListView groups = picker.findViewById(R.id.select_group);
            for (int i = 0; i < 100 && groups.getAdapter() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, groups.getAdapter().getCount());
            TextView name = groups.getAdapter().getView(0, null, groups).findViewById(R.id.select_group_name);
            assertEquals("Colleagues", name.getText().toString());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }

    @Test
    public void groupChangeDoesNotSendTheNicknameAsRemark() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setUserName("u1001");
        friend.setFriendName("u1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailActivityNew.class)
                .putExtra("contactPerson", friend);
        FriendDetailActivityNew detail = Robolectric.buildActivity(FriendDetailActivityNew.class, intent).setup().get();
        UserInfo info = new UserInfo();
        info.setUserid("u1002");
        info.setNickname("Lee");
        detail.updateData(info, null, null, false);
        TextView label = detail.findViewById(R.id.tv_mark_name);
        for (int i = 0; i < 100 && label.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Lee", label.getText().toString());

        FriendGroup group = new FriendGroup();
        group.setId(7);
        group.setName("Colleagues");
        // 0 is the group picker's request code; no tap here, so other tests' taps are not debounced
        detail.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("friendGroupEntity", group));

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("serverUpdateFriend", call.getMethodName());
        Friend sent = (Friend) call.getParams()[0];
        assertEquals(Integer.valueOf(7), sent.getGroupid());
        assertNull(sent.getMarkname());
    }

    @Test
    public void confirmedRemarkIsStoredForAFriendWithoutOne() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        ContactPersonFriend stored = new ContactPersonFriend();
        stored.setUserName("u1001");
        stored.setFriendName("u1003");
        ContactPersonFriendUtils.saveOrUpdate(stored);

        Friend confirmed = new Friend();
        confirmed.setFriendname("u1003");
        confirmed.setMarkname("Bo");
        new FriendProcessor().updateFriendSuccess(confirmed);

        assertEquals("Bo", ContactPersonFriendUtils.get("u1003").getMarkName());
    }
}

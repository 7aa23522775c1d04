package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.hmt.domain.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The member list of a group shows only that group's members. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest {

    @Test
    public void anotherGroupsMembersAreNotShown() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class)
                .putExtra("groupId", 5);
        GroupMemberActivity screen = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        UserInfo stranger = new UserInfo();
        stranger.setUserid("u2002");
        GroupMemberChild member = new GroupMemberChild();
        member.setUserName("u2002");
        member.setGroupId(9);
        member.setUserInfo(stranger);
        EBChatMsgEvent.CustomGroupMemberEvent event = new EBChatMsgEvent.CustomGroupMemberEvent(9);
        event.groupMemberChildList = Collections.singletonList(member);

        screen.onMegEvent(event);

        assertTrue(screen.getGroupMems().isEmpty());
    }
}

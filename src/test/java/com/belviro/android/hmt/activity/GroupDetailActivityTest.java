package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.network.CustomGroupProcessor;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.enums.EnumGroupMemberType;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.CustomGroupVo;
import com.belviro.hmt.vo.GroupMemberVo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The group detail asks the IM server for the group and shows its name and member count. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    @Test
    public void showsTheGroupTheServerSends() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupId", 55);
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("newGroupDetail", call.getMethodName());
        assertEquals(55, call.getParams()[0]);

        CustomGroupVo group = new CustomGroupVo();
        group.setId(55);
        group.setName("Hikers");
        group.setMemberCount(3);
        group.setMemberType(EnumGroupMemberType.GROUP_LEADE);
        group.setBackgrounds(new ArrayList<>());
        List<GroupMemberVo> members = new ArrayList<>();
        for (String name : new String[]{"u1001", "u1002", "u1003"}) {
            GroupMemberVo member = new GroupMemberVo();
            member.setGroupId(55);
            member.setUserName(name);
            member.setMemberType(EnumGroupMemberType.GROUP_MEMBER);
            member.setUserInfo(new UserInfo());
            members.add(member);
        }
        Thread socket = new Thread(() -> new CustomGroupProcessor().groupDetailSuccess(group, members, false));
        socket.start();
        socket.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Hikers", ((TextView) detail.findViewById(R.id.tv_group_detail_gname)).getText().toString());
        assertEquals("3名成员", ((TextView) detail.findViewById(R.id.tv_group_number)).getText().toString());
    }
}

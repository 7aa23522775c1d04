package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.service.FriendsFragmentInitDataService;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P04.1: the cloud-talk home lists the stored friend groups and friends on its contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void contactsTabListsStoredFriends() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        ContactPersonFriendGroup group = new ContactPersonFriendGroup();
        group.setGroupId(7);
        group.setGroupName("Colleagues");
        group.setSort(1);
        group.setStatus("DISDELETEBLE");
        group.setUserName("u1001");
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setUserName("u1001");
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        friend.setGroupId(7);
        UserEntity user = new UserEntity();
        user.setName("u1002");
        user.setLoginName("u1001");
        user.setSignature("Out till Monday");
        Dbutils.getInstance().getDM().save(group);
        Dbutils.getInstance().getDM().save(user);
        Dbutils.getInstance().getDM().save(friend);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(home).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(FriendsFragmentInitDataService.class.getName())) {
                Robolectric.buildService(FriendsFragmentInitDataService.class, started).create().get().readDataBase();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        ExpandableListView list = home.contactPersonFragment.getView().findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int last = adapter.getGroupCount() - 1;
        TextView groupName = adapter.getGroupView(last, false, null, list).findViewById(R.id.group_tv);
        assertEquals("Colleagues", groupName.getText().toString());
        TextView friendName = adapter.getChildView(last, 0, true, null, list).findViewById(R.id.colleague_name);
        assertEquals("Ann", friendName.getText().toString());
        TextView remark = adapter.getChildView(last, 0, true, null, list).findViewById(R.id.remark);
        assertEquals("Out till Monday", remark.getText().toString());
    }
}

package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.service.FriendsFragmentInitDataService;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    /** P03.3: at a phone's size (1080x1920) the four tabs form one row under the top bar, whose 返回 leads back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsFormOneRowUnderTheBar() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] tabs = {R.id.tab_contact, R.id.tab_internal, R.id.tab_rencent, R.id.tab_servic};
        PhoneSize.assertOnScreenWithRoom(home, R.id.ll_back, R.id.img_popup, R.id.tab_contact, R.id.tab_internal,
                R.id.tab_rencent, R.id.tab_servic);

        View back = home.findViewById(R.id.ll_back);
        int[] first = at(home.findViewById(tabs[0]));
        assertTrue("the tabs sit under the bar", first[1] >= at(back)[1] + back.getHeight());
        for (int i = 1; i < tabs.length; i++) {
            View tab = home.findViewById(tabs[i]);
            assertTrue("tab " + i + " in the first tab's row, after the one before",
                    at(tab)[1] == first[1] && at(tab)[0] >= at(home.findViewById(tabs[i - 1]))[0] + tab.getWidth());
        }
        back.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }
}

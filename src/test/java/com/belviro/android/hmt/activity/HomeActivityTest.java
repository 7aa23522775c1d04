package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.fragment.SchoolingFragment;
import com.belviro.android.hmt.service.FriendsFragmentInitDataService;
import com.belviro.android.hmt.service.MessageFragmentInitDataService;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The cloud-talk home lists the stored friend groups and friends on its contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** At a phone's size the contacts tab's search row comes first and its list takes the room under it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        PhoneSize.layOut(home);
        View search = home.contactPersonFragment.getView().findViewById(R.id.ly_head);
        PhoneSize.assertShownWithRoom(search);
        PhoneSize.assertShownWithRoom(list);
        assertTrue("the list under the search row", at(list)[1] >= at(search)[1] + search.getHeight());
        View page = home.contactPersonFragment.getView();
        assertEquals("the list takes the room left", at(page)[1] + page.getHeight(), at(list)[1] + list.getHeight());
    }

    /**
     * Stored chats (a group without a picture, a group notice, a friend request) are listed on the
     * cloud-talk tab, each row with its picture: their processors give the original build's resource
     * numbers, which the build pins to the pictures.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storedChatsAreListedWithTheirPictures() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        store(EnumNewestType.GROUP, "31", "Night shift", "2026-01-02 10:00:00");
        store(EnumNewestType.GROUP_NOTICE, null, "群通知", "2026-01-02 09:00:00");
        store(EnumNewestType.VALIDATE, null, "新朋友", "2026-01-02 08:00:00");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(home).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(MessageFragmentInitDataService.class.getName())) {
                ReflectionHelpers.callInstanceMethod(Robolectric.buildService(MessageFragmentInitDataService.class, started)
                        .create().get(), "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, started));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(home);

        ListView list = (ListView) home.recentContactFragment.getView();
        assertEquals(3, list.getChildCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ImageView picture = row.findViewById(R.id.contactIcon);
            TextView name = row.findViewById(R.id.contactname);
            names.add(name.getText().toString());
            assertTrue(name.getText() + " has its picture", picture.getDrawable() != null);
            PhoneSize.assertShownWithRoom(picture);
            PhoneSize.assertShownWithRoom(name);
        }
        assertEquals(new HashSet<>(Arrays.asList("Night shift", "群通知", "新朋友")), names);
    }

    private static void store(EnumNewestType type, String groupId, String title, String time) throws Exception {
        NewestLocalMessageEntity chat = new NewestLocalMessageEntity();
        chat.setUserName("u1001");
        chat.setEnumNewestType(type.name());
        chat.setGroupId(groupId);
        chat.setMarkName(title);
        chat.setContent("hello");
        chat.setTime(time);
        chat.setWhetherTop(false);
        Dbutils.getInstance().getDM().save(chat);
    }

    /** At a phone's size (1080x1920) the four tabs form one row under the top bar, whose 返回 leads back. */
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

    /** A double tap on the group tab while its first page (区域群) shows sends the area groups back to the top. */
    @Test
    public void groupTabDoubleTapNamesTheShownPage() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BackTopHeard heard = new BackTopHeard();
        EventBusUtils.getInstance().register(heard);

        home.findViewById(R.id.tab_internal).performClick();
        home.findViewById(R.id.tab_internal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBusUtils.getInstance().unRegister(heard);

        assertEquals(Collections.singletonList(SchoolingFragment.GROUP_AREA_TAB), heard.tabs);
    }

    public static class BackTopHeard {
        final List<String> tabs = new ArrayList<>();

        @Subscribe
        public void onBackTop(EBChatMsgEvent.DoubleClickSecondBackTopEvent event) {
            tabs.add(event.selectedTabStr);
        }
    }

    private static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }
}

package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.network.SearchFriendProcessor;
import com.belviro.client.ClientCache;
import com.belviro.collect_library.TestServer;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserIsFriend;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** From "add friends", a search goes to the IM server and its reply lists the people found. */
@RunWith(RobolectricTestRunner.class)
public class NewAddFriendActivityTest {

    @Test
    public void searchSendsTheTextAndListsTheReply() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        NewAddFriendActivity add = Robolectric.buildActivity(NewAddFriendActivity.class).setup().get();
        add.findViewById(R.id.rl_search_friend).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        SearchPeopleActivity search = Robolectric.buildActivity(SearchPeopleActivity.class, next).setup().get();

        EditText input = search.findViewById(R.id.et_search);
        input.setText("ann");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("userAction", call.getClassName());
        assertEquals("serverSearch", call.getMethodName());
        assertEquals("ann", call.getParams()[0]);

        UserIsFriend found = new UserIsFriend();
        found.setUserId("u1002");
        found.setNickName("Ann Lee");
        found.setIsFriend(false);
        found.setIsOnline(true);
        found.setMotto("Hi");
        Page page = new Page();
        page.setCurrentPage(1);
        Thread socket = new Thread(() -> new SearchFriendProcessor().searchSuccess(Collections.singletonList(found), page));
        socket.start();
        socket.join();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = search.findViewById(R.id.lv_search);
        int row = list.getHeaderViewsCount();
        TextView name = list.getAdapter().getView(row, null, list).findViewById(R.id.tv_name);
        assertEquals("Ann Lee", name.getText().toString());
    }

    @Test
    public void aReplyOverImWithoutOnlineStateIsListed() throws Exception {
        ImServer server = new ImServer().register("T-1", "u1001", "Lee").start();
        try {
            ImPeer.connectApp("T-1", "u1001");
            SearchPeopleActivity search = Robolectric.buildActivity(SearchPeopleActivity.class).setup().get();
            EditText input = search.findViewById(R.id.et_search);
            input.setText("ann");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            UserIsFriend found = new UserIsFriend();
            found.setUserId("u1002");
            found.setNickName("Ann Lee");
            Page page = new Page();
            page.setCurrentPage(1);
            server.send("u1001", ImPeer.line(new Call.Builder().className("SearchFriendProcessor").methodName("searchSuccess")
                    .paramTypes(new Class[]{List.class, Page.class}).params(new Object[]{Collections.singletonList(found), page}).build()));

            ListView list = search.findViewById(R.id.lv_search);
            TestServer.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
            TextView name = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_name);
            assertEquals("Ann Lee", name.getText().toString());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }
}

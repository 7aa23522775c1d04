package com.belviro.android.hmt.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.ChatMessage;
import com.bm.library.PhotoView;
import com.example.com.belviro.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** P03.1: a private chat opens, a typed text goes into the list and out through the IM model, a camera photo shows as a picture row. */
// These screens build the app's Retrofit client (a static, made once from the hosts and
// interceptor of that moment); a sandbox of their own keeps it from the other tests' client.
@Config(instrumentedPackages = "com.belviro.collect_library.http")
@RunWith(RobolectricTestRunner.class)
public class ChatActivityNewTest {

    @Test
    public void typedTextIsSentAndShown() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityNew.class)
                .putExtra("contactPerson", friend);
        ChatActivityNew chat = Robolectric.buildActivity(ChatActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.input.setText("hello");
        chat.findViewById(R.id.send_sms).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PrivateChatText sent = null;
        for (Object entry : chat.mPrivateChatAdapterNew.getData()) {
            if (entry instanceof PrivateChatText && "hello".equals(((PrivateChatText) entry).getContent())) {
                sent = (PrivateChatText) entry;
            }
        }
        assertEquals("u1002", sent.getFriendName());
        assertEquals("", chat.input.getText().toString());
        // Offline, the IM client keeps the call until its socket connects.
        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call call = calls.get(calls.size() - 1);
        assertEquals("MessageAction", call.getClassName());
        assertEquals("inMessage", call.getMethodName());
        ChatMessage message = (ChatMessage) call.getParams()[0];
        assertEquals("hello", message.getContend());

        // A photo from the camera goes into the list as a picture row.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        chat.onActivityResult(BaseChatActivityNew.CODE_CAMERA_REQUEST, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int last = chat.mPrivateChatAdapterNew.getData().size() - 1;
        assertTrue(chat.mPrivateChatAdapterNew.getData().get(last) instanceof PrivateChatPic);
        View row = chat.mRecyclerView.getLayoutManager().findViewByPosition(last);
        assertTrue(row.findViewById(R.id.chat_image) instanceof PhotoView);
    }
}

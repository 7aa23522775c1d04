package com.belviro.android.hmt.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.entity.AreaGroupTopEntity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.client.ClientCache;
import com.belviro.collect_library.TestServer;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.ChatMessage;
import com.bm.library.PhotoView;
import com.example.com.belviro.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A private chat opens and a typed text goes into the list and out through the IM model;
 * a sent text and a camera photo (private and group) stand at the right, the photo shown from the phone;
 * the IM stand-in delivers it to the friend's connection, at once online, after the login offline.
 */
// These screens build the app's Retrofit client (a static, made once from the hosts and
// interceptor of that moment); a sandbox of their own keeps it from the other tests' client.
@Config(instrumentedPackages = "com.belviro.collect_library.http")
@RunWith(RobolectricTestRunner.class)
public class ChatActivityNewTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedTextIsSentAndShown() throws Exception {
        signInOffline();
        ChatActivityNew chat = sendToAnn("hello");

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

        // A photo from the camera goes into the list as a picture row, shown from the phone at the right, as the text.
        View row = sendPhoto(chat);
        assertTrue(chat.mPrivateChatAdapterNew.getData().get(chat.mPrivateChatAdapterNew.getData().size() - 1) instanceof PrivateChatPic);
        View text = chat.mRecyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.chat_content);
        assertTrue("the sent text at the right", text.getLeft() > 540);
        assertTrue("the sent photo at the right", row.findViewById(R.id.chat_image).getLeft() > 540);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoSentToAGroupIsShownAtTheRight() throws Exception {
        signInOffline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityNew.class)
                .putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())
                .putExtra("groupId", 7).putExtra("groupName", "Team");
        ChatActivityNew chat = Robolectric.buildActivity(ChatActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View row = sendPhoto(chat);
        assertTrue(chat.mPrivateChatAdapterNew.getData().get(0) instanceof GroupChatPic);
        assertTrue("the sent photo at the right", row.findViewById(R.id.chat_image).getLeft() > 540);
    }

    @Test
    public void aNewAreaGroupShowsItsCardRowWhenMyCardsCannotBeFetched() throws Exception {
        signInOffline();
        // the card list's host (gw.example) is not reached, so the card request fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityNew.class)
                .putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name())
                .putExtra("groupId", "bbbbbbbbbh").putExtra("groupName", "义乌")
                .putExtra("isNeedJoin", false).putExtra("creat_area_group", true);
        ChatActivityNew chat = Robolectric.buildActivity(ChatActivityNew.class, intent).setup().get();

        TestServer.until(() -> !chat.mPrivateChatAdapterNew.getData().isEmpty());
        List<ChatEntity> rows = chat.mPrivateChatAdapterNew.getData();
        assertTrue("the join-with-card row is shown", !rows.isEmpty() && rows.get(rows.size() - 1) instanceof AreaGroupTopEntity);
    }

    @Test
    public void typedTextReachesTheFriend() throws Exception {
        ImServer server = new ImServer().register("T-1", "u1001", "Lee").register("T-2", "u1002", "Ann").start();
        try {
            ImPeer.connectApp("T-1", "u1001");
            ImPeer ann = new ImPeer(server, "T-2");
            sendToAnn("hello");

            JsonObject delivered = ann.take("inMessage").getAsJsonArray("params").get(0).getAsJsonObject();
            assertEquals("hello", delivered.get("contend").getAsString());
            assertEquals("u1001", delivered.get("username").getAsString());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }

    @Test
    public void textTypedOfflineLeavesOnceLoggedIn() throws Exception {
        ImServer server = new ImServer().register("T-1", "u1001", "Lee").register("T-2", "u1002", "Ann").start();
        try {
            ImPeer ann = new ImPeer(server, "T-2");
            signInOffline();
            sendToAnn("see you");

            ImPeer.connectApp("T-1", "u1001");

            JsonObject delivered = ann.take("inMessage").getAsJsonArray("params").get(0).getAsJsonObject();
            assertEquals("see you", delivered.get("contend").getAsString());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }

    @Test
    public void anEmptyFirstUnreadPageLeavesTheChatEmpty() {
        signInOffline();
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setFriendName("u1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityNew.class)
                .putExtra("contactPerson", friend);
        ChatActivityNew chat = Robolectric.buildActivity(ChatActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.getNRHistoriesSuccess(false, new ArrayList<>());

        assertTrue(chat.mPrivateChatAdapterNew.getData().isEmpty());
    }

    /** The app's user as a stored login sets it, before any IM login. */
    private static void signInOffline() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
    }

    /** Takes a green photo with the camera, as the chat asks it to, and returns its row once it shows the photo. */
    private static View sendPhoto(ChatActivityNew chat) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(Environment.getExternalStorageDirectory() + "/.hongmeng/" + BaseChatActivityNew.TMP_PATH);
        photo.getParentFile().mkdirs();
        Bitmap green = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.onActivityResult(BaseChatActivityNew.CODE_CAMERA_REQUEST, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PhoneSize.frame(chat);
        View row = chat.mRecyclerView.getLayoutManager().findViewByPosition(chat.mPrivateChatAdapterNew.getData().size() - 1);
        PhotoView picture = row.findViewById(R.id.chat_image);
        TestServer.until(() -> PhoneSize.shows(picture, Color.GREEN));
        assertTrue("the photo, not the error placeholder", PhoneSize.shows(picture, Color.GREEN));
        PhoneSize.layOut(chat);
        return row;
    }

    /** Opens the chat with Ann and sends a text from it. */
    private static ChatActivityNew sendToAnn(String text) {
        ContactPersonFriend friend = new ContactPersonFriend();
        friend.setFriendName("u1002");
        friend.setMarkName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivityNew.class)
                .putExtra("contactPerson", friend);
        ChatActivityNew chat = Robolectric.buildActivity(ChatActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.input.setText(text);
        chat.findViewById(R.id.send_sms).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }
}

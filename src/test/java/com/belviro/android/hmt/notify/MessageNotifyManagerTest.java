package com.belviro.android.hmt.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A private text that arrives in the background is acknowledged and shown as a notification; a refused picture upload is tried again, the later one as the first. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyManagerTest {

    @Test
    public void receivedTextIsAcknowledgedAndNotified() throws Exception {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        NewApplication.instance.setCurrentUser(user);
        NewApplication.instance.setLogin(true);
        ChatMessage message = new ChatMessage();
        message.setType(EnumMessageType.PRIVATE_CHAT);
        message.setUuid("m-1");
        message.setId(41);
        message.setUsername("u1002");
        message.setMarkName("Ann");
        message.setFriendname("u1001");
        message.setContend("see you at noon");
        message.setTime("2026-12-14 10:00:00");

        // Messages come in on the IM client's socket thread.
        Thread socket = new Thread(() -> MessageNotifyManager.INSTANCE.inMessage(message));
        socket.start();
        socket.join();
        shadowOf(Looper.getMainLooper()).idle();

        List<Call> calls = ClientCache.INSTANCE.popAll();
        Call receipt = calls.get(calls.size() - 1);
        assertEquals("feedBackRecevierMessage", receipt.getMethodName());
        assertEquals("m-1", receipt.getParams()[0]);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("see you at noon", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void aLaterRefusedUploadIsTriedAgainAsTheFirstWas() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}");
            }
        });
        server.start();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        PrivatePicMessageNotifyProcessor processor = new PrivatePicMessageNotifyProcessor();

        // each upload: the first try and five more
        for (int upload = 1; upload <= 2; upload++) {
            processor.uploadFile(new ChatMessage(), server.url("/video/file/upload").toString(), picture.getPath(),
                    "picMessageAction", "inMessage", null);
            for (int i = 0; i < 500 && server.getRequestCount() < 6 * upload; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        assertEquals(12, server.getRequestCount());
        server.shutdown();
    }
}

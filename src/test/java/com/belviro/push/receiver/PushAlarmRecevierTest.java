package com.belviro.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.push.service.PushService;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Once the main screen is up, the minute alarm and a network coming back both restart the
 * IM connection from the stored ticket; the connection PushService opens logs in against the IM
 * stand-in and delivers what another user sends.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAlarmRecevierTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void openMain() {
        GloableVarShareprefrence.saveTicketKey(app, "T-8");
        NewApplication.instance.setLogin(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(app).getNextStartedService() != null) {
            // services the main screen starts on its own
        }
    }

    private void assertImRestarted() {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), service.getComponent().getClassName());
        assertEquals("T-8", service.getStringExtra("TICKET_KEY"));
    }

    @Test
    public void minuteAlarmRestartsTheImConnection() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(60 * 1000, alarm.getIntervalMs());

        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertImRestarted();
    }

    @Test
    public void networkBackRestartsTheImConnection() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertImRestarted();
    }

    @Test
    public void pushServiceLogsInAndDeliversAMessage() throws Exception {
        ImServer server = new ImServer().register("T-8", "u1001", "Lee").register("T-9", "u1002", "Ann").start();
        try {
            ImPeer.connectApp("T-8", "u1001");
            ImPeer ann = new ImPeer(server, "T-9");
            ChatMessage message = new ChatMessage();
            message.setType(EnumMessageType.PRIVATE_CHAT);
            message.setUuid("m-1");
            message.setFriendname("u1001");
            message.setMarkName("Ann");
            message.setContend("see you at noon");
            ann.send(new Call("messageAction", "inMessage", new Class[]{SuperMessage.class}, new Object[]{message}));

            JsonArray receipt = ann.take("sendReceiptMessage").getAsJsonArray("params");
            assertEquals("m-1", receipt.get(0).getAsString());
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals("see you at noon", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }

    @Test
    public void droppedConnectionLogsInAgainWithItsTicket() throws Exception {
        ImServer first = new ImServer().register("T-8", "u1001", "Lee").start();
        ImServer next = null;
        try {
            ImPeer.connectApp("T-8", "u1001");
            next = new ImServer().register("T-8", "u1001", "Lee").start();
            first.stop();

            assertEquals("T-8", next.take("reconnect").get("ticketKey").getAsString());
            // the server's reconnectSuccess has the client sync again
            next.take("getCurrentTime");
        } finally {
            ImPeer.disconnectApp();
            first.stop();
            if (next != null) next.stop();
        }
    }
}

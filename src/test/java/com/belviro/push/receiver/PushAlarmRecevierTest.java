package com.belviro.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.push.service.PushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * P01.18: once the main screen is up, the minute alarm and a network coming back both restart the
 * IM connection from the stored ticket (the socket itself needs the IM server).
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
}

package com.belviro.android.six;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SplashActivity;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.collect_library.TestServer;
import com.belviro.push.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** The launcher shortcut the app declares opens the cloud-talk home, once the IM login from the stored ticket or the login screen has signed the user in. */
@RunWith(RobolectricTestRunner.class)
public class SixLoadingActivityTest {

    /** Opens the screen with the intent of the launcher shortcut the launcher activity declares. */
    private static Activity shortcut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo launcher = app.getPackageManager().getActivityInfo(
                new ComponentName(app, SplashActivity.class), PackageManager.GET_META_DATA);
        XmlResourceParser xml = app.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
        Intent intent = new Intent();
        for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                intent.setClassName(xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass"))
                        .setAction(xml.getAttributeValue(ANDROID, "action"));
            } else if (e == XmlPullParser.START_TAG && "extra".equals(xml.getName())) {
                intent.putExtra(xml.getAttributeValue(ANDROID, "name"), xml.getAttributeValue(ANDROID, "value"));
            }
        }
        assertEquals(SixLoadingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SixLoadingActivity.class, intent).setup().get();
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void loggedInShortcutOpensCloudTalk() throws Exception {
        NewApplication.instance.setLogin(true);

        Activity screen = shortcut();

        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void storedTicketRestartsTheImLogin() throws Exception {
        ImServer server = new ImServer().register("T-5", "u1001", "Lee").start();
        try {
            GloableVarShareprefrence.saveTicketKey(RuntimeEnvironment.getApplication(), "T-5");

            Activity screen = shortcut();

            Intent service = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            assertEquals(PushService.class.getName(), service.getComponent().getClassName());
            assertEquals("T-5", service.getStringExtra("TICKET_KEY"));
            assertEquals(false, screen.isFinishing());
            // the IM login's answer routes the waiting screen
            ImPeer.connectApp("T-5", "u1001");
            TestServer.until(screen::isFinishing);
            assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals(true, screen.isFinishing());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }

    @Test
    public void noUserLogsInThenOpensCloudTalk() throws Exception {
        Activity screen = shortcut();

        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(false, screen.isFinishing());
        // LoginActivity answers RESULT_OK once its login has made the user the app's user
        NewApplication.instance.setLogin(true);
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, new Intent());

        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, screen.isFinishing());
    }
}

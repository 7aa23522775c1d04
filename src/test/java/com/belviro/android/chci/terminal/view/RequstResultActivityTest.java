package com.belviro.android.chci.terminal.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P08.4: a user who has not applied yet is checked with the terminal server and sent to the access form. */
@RunWith(RobolectricTestRunner.class)
public class RequstResultActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        NewApplication.instance.setHmtUser(user);
        NewApplication.instance.setLogin(true);
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void aNewApplicantGetsTheAccessForm() throws Exception {
        hosts.reply("/PhApply/checkVersion.vhtm", "{\"state\":0,\"resInfo\":{\"chci\":0,\"pageUuid\":\"pg1\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RequstResultActivity.startWithCmd(caller, "init_status", null);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        RequstResultActivity check = Robolectric.buildActivity(RequstResultActivity.class, intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(check).getNextStartedActivity();
        }

        assertEquals("hd0001", ServedHosts.url(hosts.take("/PhApply/checkVersion.vhtm")).queryParameter("userName"));
        assertEquals(TerminalAccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pg1", next.getStringExtra("PageUuid"));
    }
}

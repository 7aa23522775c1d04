package com.belviro.android.six;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.push.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P01.11: a launcher shortcut opens the cloud-talk home, or first restarts the IM login from the stored ticket. */
@RunWith(RobolectricTestRunner.class)
public class SixLoadingActivityTest {

    private static Activity shortcut() {
        return Robolectric.buildActivity(SixLoadingActivity.class, new Intent().putExtra("shortcut", "speak")).setup().get();
    }

    @Test
    public void loggedInShortcutOpensCloudTalk() {
        NewApplication.instance.setLogin(true);

        Activity screen = shortcut();

        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void storedTicketRestartsTheImLogin() {
        GloableVarShareprefrence.saveTicketKey(RuntimeEnvironment.getApplication(), "T-5");

        Activity screen = shortcut();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushService.class.getName(), service.getComponent().getClassName());
        assertEquals("T-5", service.getStringExtra("TICKET_KEY"));
        assertEquals(true, screen.isFinishing());
    }
}

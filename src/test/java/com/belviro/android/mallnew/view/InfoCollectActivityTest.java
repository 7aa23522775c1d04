package com.belviro.android.mallnew.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop survey's 已采集 opens the collected list; a list the server refuses says the server's reason. */
@RunWith(RobolectricTestRunner.class)
public class InfoCollectActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void aRefusedCollectedListSaysTheServersReason() throws Exception {
        hosts.reply("/app/collectList", "{\"state\":1,\"stateInfo\":\"请先登录\"}");
        InfoCollectActivity survey = Robolectric.buildActivity(InfoCollectActivity.class).setup().get();
        survey.findViewById(R.id.tv_right).performClick(); // 已采集
        Intent next = shadowOf(survey).getNextStartedActivity();
        assertEquals(CollectedActivity.class.getName(), next.getComponent().getClassName());

        ShadowToast.reset();
        Robolectric.buildActivity(CollectedActivity.class, next).setup();
        hosts.take("/app/collectList");
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("请先登录", MallMainActivityTest.latestToast());
    }
}

package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * P11.3: the punch screen asks for the user's re-sign times on opening. The punch itself waits for
 * a location fix from the map SDK, which has no service here.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchActivityTest {

    @Test
    public void punchScreenAsksForTheSignTimes() throws Exception {
        TestServer.start(Map.of("/oaUserSign/get.do", "{\"code\":0}"));
        PunchActivity punch = Robolectric.buildActivity(PunchActivity.class).setup().get();
        assertEquals("考勤打卡", ((TextView) punch.findViewById(R.id.mTvTitle)).getText().toString());

        String body = TestServer.request("/oaUserSign/get.do").getBody().readUtf8();
        assertTrue(body, body.contains("type=0"));
    }
}

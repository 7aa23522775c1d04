package com.belviro.android.agricultural.index;

import static org.junit.Assert.assertTrue;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.collect_library.TestServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** P13.9: the agriculture home asks for the brand and poverty-help rows of the user's area. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalMainActivityTest {

    @Test
    public void homeAsksForTheRowsOfTheArea() throws Exception {
        TestServer.start(Map.of("/app/front/index.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{}}"));
        Robolectric.buildActivity(AgriculturalMainActivity.class).setup();

        RecordedRequest sent = TestServer.request("/app/front/index.do");
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("areaLayer=" + NewApplication.instance.getAreaEntity().getLayer()));
    }
}

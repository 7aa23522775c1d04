package com.belviro.collect_library.base_info.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A connected enterprise user's stored area is refreshed from the server's domain. */
@RunWith(RobolectricTestRunner.class)
public class PublicAreaSelectionActivityTest {

    @Test
    public void connectedUsersAreaIsRefreshed() throws Exception {
        TestServer.start(Map.of(
                "enterpriseAnalysis/isEnterpriseUser", "{\"code\":0,\"message\":\"ok\",\"result\":{\"connected\":true}}",
                "hmcsSecurity/v3/app/selectByAreaLayer", "{\"code\":0,\"message\":\"ok\",\"result\":"
                        + "{\"areaLayer\":\"bbbbbbbbdz\",\"areaName\":\"鼓楼区\"}}",
                "enterpriseAnalysis/findByConnectUse", "{\"code\":0,\"message\":\"ok\",\"result\":{\"connected\":true}}"));
        CollectSdk.INSTANCE.setCloudSign("cs1").setKqLayer("bbbbbbbbdz").setKqName("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicAreaSelectionActivity.class)
                .putExtra(PublicAreaSelectionActivity.KEY_TYPE, "mine");
        PublicAreaSelectionActivity area = Robolectric.buildActivity(PublicAreaSelectionActivity.class, intent).setup().get();

        assertTrue(TestServer.request("hmcsSecurity/v3/app/selectByAreaLayer").getPath().contains("areaLayer=bbbbbbbbdz"));
        TestServer.until(area::isFinishing);
        assertTrue(area.isFinishing());
        assertEquals("鼓楼区", CollectSdk.INSTANCE.getKqName());
    }

    @Test
    public void anAreaNotYetOpenedIsAskedForOnce() throws Exception {
        TestServer.start(Map.of(
                "enterpriseAnalysis/isEnterpriseUser", "{\"code\":0,\"message\":\"ok\",\"result\":{\"connected\":true}}",
                "hmcsSecurity/v3/app/selectByAreaLayer", "{\"code\":-1,\"message\":\"该地区暂未开通\"}"));
        CollectSdk.INSTANCE.setCloudSign("cs1").setKqLayer("bbbbbbbbzz").setKqName("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicAreaSelectionActivity.class)
                .putExtra(PublicAreaSelectionActivity.KEY_TYPE, "mine");
        PublicAreaSelectionActivity area = Robolectric.buildActivity(PublicAreaSelectionActivity.class, intent).setup().get();

        TestServer.request("hmcsSecurity/v3/app/selectByAreaLayer");
        TestServer.settle();
        assertEquals(1, TestServer.requests.stream().filter(r -> r.getPath().contains("selectByAreaLayer")).count());
        assertFalse(area.isFinishing());
    }
}

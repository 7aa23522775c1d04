package com.belviro.collect_library.view;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** P14.2: a complaint with its content and contact is reported, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class HmCrActivityTest {

    @Test
    public void complaintIsReported() throws Exception {
        TestServer.start(Map.of(
                "hmcsToreport/toreport-type/selectAll", "{\"code\":0,\"message\":\"ok\",\"result\":[]}",
                "hmcsToreport/toreport/add", "{\"code\":0,\"message\":\"ok\",\"result\":{}}"));
        CollectSdk.INSTANCE.setCloudSign("cs1").setKqLayer("bbbbbbbb");
        HmCrActivity report = Robolectric.buildActivity(HmCrActivity.class).setup().get();

        ((EditText) report.findViewById(R.id.report_content_input)).setText("门店占道经营");
        ((EditText) report.findViewById(R.id.contact_information_et)).setText("13800000000");
        report.findViewById(R.id.related_submit_btn).performClick();

        RecordedRequest sent = TestServer.request("hmcsToreport/toreport/add");
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("门店占道经营") && body.contains("13800000000") && body.contains("cs1"));
        TestServer.until(report::isFinishing);
        assertTrue(report.isFinishing());
    }
}

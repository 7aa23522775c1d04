package com.belviro.collect_library.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A complaint with its content and contact is reported, and the screen closes. */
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

    /** Confirming the type popup before a type is tapped keeps the popup open. */
    @Test
    public void typeConfirmedBeforeAPickKeepsThePopup() throws Exception {
        TestServer.start(Map.of("hmcsToreport/toreport-type/selectAll",
                "{\"code\":0,\"message\":\"ok\",\"result\":[{\"code\":1,\"name\":\"占道经营\"}]}"));
        CollectSdk.INSTANCE.setCloudSign("cs1").setKqLayer("bbbbbbbb");
        HmCrActivity report = Robolectric.buildActivity(HmCrActivity.class).setup().get();
        TestServer.settle();

        report.findViewById(R.id.reported_select_type).performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        types.getContentView().findViewById(R.id.tv_select).performClick();

        assertTrue(types.isShowing());
    }
}

package com.belviro.android.oa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Opening the office system shows the yearly fee and orders it under the company name. */
@RunWith(RobolectricTestRunner.class)
public class OpenOaActivityTest {

    @Test
    public void feeIsShownAndTheOrderCarriesTheCompanyName() throws Exception {
        TestServer.start(Map.of(
                "/oaOffice/phoneOpenOA.do", "{\"state\":0,\"resInfo\":{\"openOaMoney\":365.0,\"userFinance\":500.0}}",
                "/oaOffice/getStoreBill.do", "{\"state\":1,\"stateInfo\":\"余额不足\"}"));
        OpenOaActivity open = Robolectric.buildActivity(OpenOaActivity.class).setup().get();
        TextView explain = open.findViewById(R.id.tv_explain_open);
        TestServer.until(() -> explain.getText().toString().contains("365"));
        assertEquals("云终端办公系统365/年", explain.getText().toString());

        ((EditText) open.findViewById(R.id.et_name_open)).setText("测试公司");
        ((android.widget.CheckBox) open.findViewById(R.id.cb_open)).setChecked(true);
        Button button = open.findViewById(R.id.btn_open);
        assertTrue(button.isEnabled());
        button.performClick();

        RecordedRequest order = TestServer.request("/oaOffice/getStoreBill.do");
        String body = order.getBody().readUtf8();
        assertTrue(body, body.contains("teamName=%E6%B5%8B%E8%AF%95%E5%85%AC%E5%8F%B8"));
        assertTrue(body, body.contains("source=1"));
    }
}

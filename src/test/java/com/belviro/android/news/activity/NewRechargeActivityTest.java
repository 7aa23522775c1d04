package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.paylibrary.activity.HmPaymentChoiceActivity;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.TimeUnit;

/** A points recharge, under its bar (back and title), orders the amount and hands the order to the payment choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewRechargeActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void anAmountIsOrderedAndPaid() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":\"R20261214\"}"));
        MyApplication.MALL_HOST = LocalHost.url(server);
        NewRechargeActivity recharge = Robolectric.buildActivity(NewRechargeActivity.class).setup().get();
        PhoneSize.assertOnScreenWithRoom(recharge, R.id.iv_back, R.id.tv_title);
        assertEquals("充值", ((TextView) recharge.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(PhoneSize.above(recharge.findViewById(R.id.iv_back), recharge.findViewById(R.id.et_money)));
        assertTrue(PhoneSize.above(recharge.findViewById(R.id.tv_title), recharge.findViewById(R.id.et_money)));

        ((EditText) recharge.findViewById(R.id.et_money)).setText("100");
        recharge.findViewById(R.id.bt_recharge).performClick();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/orders/recharge"));
        String form = request.getBody().readUtf8();
        assertTrue(form, form.contains("totalFee=100") && form.contains("source=1"));
        Intent pay = null;
        for (int i = 0; i < 300 && (pay = shadowOf(recharge).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(HmPaymentChoiceActivity.class.getName(), pay.getComponent().getClassName());
    }
}

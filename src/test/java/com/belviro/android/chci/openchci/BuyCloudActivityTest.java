package com.belviro.android.chci.openchci;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.paylibrary.data.bean.HmPayParameter;
import com.belviro.paylibrary.activity.HmPaymentChoiceActivity;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying cloud coins: the amount typed is ordered from the mall and the order goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class BuyCloudActivityTest {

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
    public void theTypedAmountIsOrderedAndPaid() throws Exception {
        hosts.reply("/v3/orders/placeExchangeCoinOrder", "{\"state\":0,\"resInfo\":{\"orderId\":\"EX-7\",\"itemUnique\":3}}");
        BuyCloudActivity buy = Robolectric.buildActivity(BuyCloudActivity.class).setup().get();

        ((EditText) buy.findViewById(R.id.cloud_et)).setText("30");
        assertEquals("30.00", ((TextView) buy.findViewById(R.id.cloud_tv)).getText().toString());
        buy.findViewById(R.id.buy_cloud).performClick();

        HttpUrl order = ServedHosts.form(hosts.take("/v3/orders/placeExchangeCoinOrder"));
        assertEquals("30", order.queryParameter("exchangeFee"));
        assertEquals("1", order.queryParameter("source"));
        Intent pay = null;
        for (int i = 0; i < 300 && (pay = shadowOf(buy).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(HmPaymentChoiceActivity.class.getName(), pay.getComponent().getClassName());
        HmPayParameter paid = (HmPayParameter) pay.getSerializableExtra("HmPayParameter");
        assertEquals("EX-7", paid.getOrderCodes());
        assertEquals(3, paid.getItemUnique());
        assertEquals(30.0, paid.getMoney(), 0.001);
    }
}

package com.belviro.android.logistics.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order's delivery: a courier order just handed over, with no traces yet, shows its waybill. */
@RunWith(RobolectricTestRunner.class)
public class CheckLogisticsActivityTest {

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
    public void aCourierOrderWithoutTracesShowsItsWaybill() throws Exception {
        hosts.reply("/logistics/orderLogistics", "{\"state\":0,\"resInfo\":{\"deliverWay\":1,\"storeName\":\"小店\","
                + "\"deliverInfo\":{\"shipperName\":\"顺丰速运\",\"shipperCode\":\"SF\",\"logisticCode\":\"SF1001\"}}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckLogisticsActivity.class)
                .putExtra("orderId", 42).putExtra("isSeller", false);
        CheckLogisticsActivity check = Robolectric.buildActivity(CheckLogisticsActivity.class, intent).setup().get();
        View content = check.findViewById(R.id.logistics_content);
        for (int i = 0; i < 300 && content.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("运单号码：SF1001", ((TextView) check.findViewById(R.id.logistics1)).getText().toString());
        assertEquals("物流公司：顺丰速运", ((TextView) check.findViewById(R.id.logistics2)).getText().toString());
    }
}

package com.belviro.android.chci.openchci;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a cloud terminal shows the yearly fee, prices the years chosen and places the order. */
@RunWith(RobolectricTestRunner.class)
public class OpenChciActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setI_HOST(hosts.server.url("/").toString());
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        NewApplication.instance.setHmtUser(user);
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void ordersTwoYears() throws Exception {
        hosts.reply("/productCloud/getAnnualFee", "{\"code\":0,\"result\":{\"price\":196000}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenChciActivity.class)
                .putExtra("openType", OpenChciActivity.OPEN);

        OpenChciActivity open = Robolectric.buildActivity(OpenChciActivity.class, intent).setup().get();
        TextView money = open.findViewById(R.id.money_open_chci);
        for (int i = 0; i < 300 && !"1960.0".contentEquals(money.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("1960.0", money.getText().toString());
        assertEquals("http://hd0001.shop.example", ((TextView) open.findViewById(R.id.et_web_name)).getText().toString());

        open.findViewById(R.id.two_time).performClick();
        assertEquals("3920.0", money.getText().toString());
        open.findViewById(R.id.open_chci_pay).performClick();

        HttpUrl order = ServedHosts.form(hosts.take("/app/placeCloudOrder.vhtm"));
        assertEquals("0", order.queryParameter("orderType"));
        assertEquals("2", order.queryParameter("year"));
    }
}

package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.paylibrary.activity.HmPaymentChoiceActivity;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** A card-authorisation order is created for a company, a cloud number and a count, paid, and its link card shared. */
@RunWith(RobolectricTestRunner.class)
public class CdCreateLinkActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void createsTheOrderPaysAndSharesTheLink() throws Exception {
        hosts.reply("/hmcsSelfCard/authorityCode/saveOrder",
                "{\"code\":0,\"result\":{\"orderId\":\"A1\",\"payCent\":2000,\"codeIdentify\":\"C1\"}}");
        CdCreateLinkActivity create = Robolectric.buildActivity(CdCreateLinkActivity.class).setup().get();
        ((TextView) create.findViewById(R.id.mNameValue)).setText("老街茶铺");
        ((TextView) create.findViewById(R.id.mCloudValue)).setText("hd0002");
        ((TextView) create.findViewById(R.id.mNumValue)).setText("20");
        create.findViewById(R.id.mYes).performClick();
        create.findViewById(R.id.mConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HttpUrl order = ServedHosts.url(hosts.take("/hmcsSelfCard/authorityCode/saveOrder"));
        assertEquals("老街茶铺", order.queryParameter("codeName"));
        assertEquals("hd0002", order.queryParameter("userName"));
        assertEquals("20", order.queryParameter("amount"));
        assertEquals("1", order.queryParameter("ifAuthorityCheck"));

        // The order goes to the pay screen; once paid, the link's card (QR and name) replaces the form.
        ShadowActivity.IntentForResult pay = null;
        for (int i = 0; i < 300 && (pay = shadowOf(create).getNextStartedActivityForResult()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(HmPaymentChoiceActivity.class.getName(), pay.intent.getComponent().getClassName());
        shadowOf(create).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("code", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, create.findViewById(R.id.mCode).getVisibility());
        assertEquals("老街茶铺", ((TextView) create.findViewById(R.id.mLinkName)).getText().toString());

        // Sharing draws the card and hands its picture to the in-app share.
        create.findViewById(R.id.mCloud).performClick();
        Intent share = shadowOf(create).getNextStartedActivity();
        assertEquals(ShareToChooseActivity.class.getName(), share.getComponent().getClassName());
    }

    /** Deleting the 1 of a count of 10 would leave 0, which is no count, so the field keeps 10. */
    @Test
    public void aCountCannotBeEditedDownToZero() {
        CdCreateLinkActivity create = Robolectric.buildActivity(CdCreateLinkActivity.class).setup().get();
        EditText count = create.findViewById(R.id.mNumValue);
        count.setText("10");

        count.getText().delete(0, 1);

        assertEquals("10", count.getText().toString());
    }
}

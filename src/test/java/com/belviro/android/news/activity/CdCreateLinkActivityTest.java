package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P12.8: a card-authorisation order is created for a company, a cloud number and a count. */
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
    public void createsTheOrder() throws Exception {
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
    }
}

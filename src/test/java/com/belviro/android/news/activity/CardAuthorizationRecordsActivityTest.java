package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.kotlin.buscard.BusCardHelper;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card authorisations shared to me are listed by name, sender and time. */
@RunWith(RobolectricTestRunner.class)
public class CardAuthorizationRecordsActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
        BusCardHelper.INSTANCE.setMAuthority(false); // a user without the statistics authority
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void listsTheAuthorisationsSharedToMe() throws Exception {
        hosts.reply("/hmcsSelfCard/authorityCodeOut/listToMy", "{\"code\":0,\"result\":{\"total\":1,\"list\":["
                + "{\"id\":\"8\",\"codeName\":\"门店授权\",\"userName\":\"hd0002\",\"createTime\":\"2026-12-14 09:30\"}]}}");

        CardAuthorizationRecordsActivity records = Robolectric.buildActivity(CardAuthorizationRecordsActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.mCardRv);
        for (int i = 0; i < 300 && list.findViewById(R.id.mName) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, 2000);
        }

        assertEquals("30", ServedHosts.url(hosts.take("/hmcsSelfCard/authorityCodeOut/listToMy")).queryParameter("pageSize"));
        assertEquals("门店授权", ((TextView) list.findViewById(R.id.mName)).getText().toString());
        assertEquals("hd0002", ((TextView) list.findViewById(R.id.mCloud)).getText().toString());
    }
}

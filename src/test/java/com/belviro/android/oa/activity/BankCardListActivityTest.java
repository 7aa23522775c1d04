package com.belviro.android.oa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** P05.6: the bank-card list asks the SSO host for the user's cards and shows them. */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheBoundCards() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"bankCards\":"
                + "[{\"id\":3,\"bankType\":\"ICBC\",\"bankName\":\"ICBC\",\"bankCardNum\":\"**** 6789\",\"cardType\":1}]}}"));
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        NewApplication.instance.setTicketKey("T-1");
        // The card URLs are built from SSO_HOST when the bank classes first load.
        assertTrue(com.belviro.android.oa.Constants.getBankcardListUrl.startsWith(MyApplication.SSO_HOST));

        BankCardListActivity screen = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && screen.mRecyclerView.getAdapter().getItemCount() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }

        assertEquals("/sso/bankCard/moblie/list.do?SSOID=T-1", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("SSOID=T-1"));
        RecyclerView list = screen.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView number = list.getChildAt(0).findViewById(com.example.com.belviro.R.id.tv_bank_card_num);
        assertEquals("**** 6789", number.getText().toString());
    }
}

package com.belviro.android.oa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bank-card list when the SSO host fails. A class of its own: the card URLs are fixed when the bank classes load. */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityErrorTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aFailedLoadIsReportedAndItsRetryButtonLoadsAgain() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        NewApplication.instance.setTicketKey("T-1");

        BankCardListActivity screen = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(ShadowToast.getLatestToast());

        server.enqueue(new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{\"bankCards\":["
                + "{\"id\":3,\"bankType\":\"ICBC\",\"bankName\":\"ICBC\",\"bankCardNum\":\"**** 6789\",\"cardType\":1}]}}"));
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) screen.mRecyclerView.getAdapter();
        cards.getEmptyView().findViewById(R.id.bt_retry).performClick();
        waitFor(() -> cards.getData().size() == 1);

        assertEquals(2, server.getRequestCount());
        assertEquals(1, cards.getData().size());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

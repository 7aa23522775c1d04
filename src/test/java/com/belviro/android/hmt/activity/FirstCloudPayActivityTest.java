package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.TlsHosts;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.adapter.FirstCloudPayAdapter;
import com.belviro.collect_library.CollectSdk;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The first-cloud pay notices come from the IM host, oldest first; a won prize is claimed
 * with the fixed mall host (through TlsHosts).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCloudPayActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final TlsHosts mall = new TlsHosts();

    @After
    public void stop() throws Exception {
        server.shutdown();
        mall.stop();
    }

    @Test
    public void listsThePayNotices() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"firstCloudyPayNotices\":["
                + "{\"id\":\"n2\",\"time\":\"2026-12-14 10:00:00\",\"type\":\"MESSAGE_QR_PAY_NOTICE\","
                + "\"qrPayNotice\":{\"title\":\"Paid\",\"finance\":12.5,\"qrType\":1,\"friendName\":\"u1002\"}},"
                + "{\"id\":\"n1\",\"time\":\"2026-12-13 09:00:00\",\"type\":\"MESSAGE_QR_PAY_NOTICE\","
                + "\"qrPayNotice\":{\"title\":\"Paid\",\"finance\":3.0,\"qrType\":2,\"friendName\":\"u1003\"}}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();

        FirstCloudPayActivity screen = Robolectric.buildActivity(FirstCloudPayActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        FirstCloudPayAdapter adapter = (FirstCloudPayAdapter) ((RecyclerView) screen.findViewById(
                com.belviro.base_library.R.id.recyclerView)).getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("/im/pay_notice/get.do", request.getPath());
        String form = request.getBody().readUtf8();
        assertTrue(form, form.contains("currentPage=1") && form.contains("pageSize=15"));
        assertEquals(2, adapter.getData().size());
        assertEquals("n1", adapter.getData().get(0).getId());
    }

    @Test
    public void aRefundShownInAPaymentsRowIsLabelledAsARefund() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"firstCloudyPayNotices\":["
                + "{\"id\":\"n2\",\"time\":\"2026-12-14 10:00:00\",\"type\":\"REFUND_NOTICE\","
                + "\"refundNotice\":{\"title\":\"Refund\",\"reason\":\"expired\",\"money\":\"8.0\",\"paymenttime\":0}},"
                + "{\"id\":\"n1\",\"time\":\"2026-12-13 09:00:00\",\"type\":\"MESSAGE_QR_PAY_NOTICE\","
                + "\"qrPayNotice\":{\"title\":\"Paid\",\"finance\":12.5,\"qrType\":1,\"friendName\":\"u1002\"}}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();

        FirstCloudPayActivity screen = Robolectric.buildActivity(FirstCloudPayActivity.class).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);
        RecyclerView list = screen.findViewById(com.belviro.base_library.R.id.recyclerView);
        FirstCloudPayAdapter adapter = (FirstCloudPayAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        // one row first shows the payment received, then is reused for the refund
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        assertEquals("Refund 退还金额 8.0", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText() + " "
                + ((TextView) row.itemView.findViewById(R.id.tv_hide)).getText() + " "
                + ((TextView) row.itemView.findViewById(R.id.tv_money)).getText());
    }

    @Test
    public void wonPrizeIsClaimedWithTheAddress() throws Exception {
        mall.start();
        mall.reply("/lottery/new/lotteryJoinInfo", "{\"code\":0,\"result\":{\"joinState\":1,\"prizeLevel\":2,"
                + "\"code\":\"X1\",\"prizeName\":\"电饭煲\"}}");
        mall.reply("/lottery/new/updateShippingAddress", "{\"code\":0,\"result\":\"ok\"}");
        CollectSdk.INSTANCE.setTicketKey("T-1");

        RpDialogActivity notice = Robolectric.buildActivity(RpDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RpDialogActivity.class).putExtra("id", "J9")).setup().get();
        HttpUrl asked = TlsHosts.address(mall.take("/lottery/new/lotteryJoinInfo"));
        waitFor(notice::isFinishing);
        Intent form = shadowOf(notice).getNextStartedActivity();
        ReceivePrizeActivity screen = Robolectric.buildActivity(ReceivePrizeActivity.class, form).setup().get();
        mall.take("/lottery/new/lotteryJoinInfo");
        TextView prize = screen.findViewById(R.id.mTvPrize);
        waitFor(() -> prize.getText().length() > 0);

        assertEquals("www.mall-site.example J9 T-1", asked.host() + " " + asked.queryParameter("joinId") + " " + asked.queryParameter("SSOID"));
        assertEquals("恭喜您获得二等奖 兑换码：X1 电饭煲", prize.getText() + " " + ((TextView) screen.findViewById(R.id.mCode)).getText()
                + " " + ((TextView) screen.findViewById(R.id.mPName)).getText());
        ((TextView) screen.findViewById(R.id.mEtName)).setText("李四");
        ((TextView) screen.findViewById(R.id.mEtPhone)).setText("13812345678");
        ((TextView) screen.findViewById(R.id.mAddress)).setText("广东深圳"); // as the shared area picker writes it
        ((TextView) screen.findViewById(R.id.mEtDa)).setText("南山路1号");
        screen.findViewById(R.id.mCardView).performClick();
        HttpUrl claimed = ServedHosts.form(mall.take("/lottery/new/updateShippingAddress"));
        waitFor(screen::isFinishing);

        assertEquals("J9|李四|13812345678|广东深圳南山路1号", claimed.queryParameter("joinId") + "|" + claimed.queryParameter("receiveName")
                + "|" + claimed.queryParameter("receivePhone") + "|" + claimed.queryParameter("receiveAddress"));
        assertTrue(screen.isFinishing());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("领取成功", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}

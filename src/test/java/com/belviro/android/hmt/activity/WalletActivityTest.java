package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.TlsHosts;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.domain.Call;
import com.belviro.enums.EnumBillType;
import com.belviro.hmt.domain.Bill;
import com.belviro.hmt.vo.Page;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The wallet asks the SSO host for the balance and shows it with two decimals; its bill list
 * asks the IM server for the first page and shows the bills that come back.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final TlsHosts financeHost = new TlsHosts();

    @After
    public void stop() throws Exception {
        server.shutdown();
        financeHost.stop();
    }

    @Test
    public void showsTheBalanceFromTheServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/sso/integral/get.do?SSOID=T-1")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"integral\":{\"totalMoney\":12.5}}}");
                }
                return new MockResponse().setBody("{\"state\":0}");
            }
        });
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        MyApplication.LOGIN_HOST = server.url("/login").toString();
        NewApplication.instance.setTicketKey("T-1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("needNet", true);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        for (int i = 0; i < 100 && !"12.50".contentEquals(balance.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("12.50", balance.getText().toString());
    }

    @Test
    public void billListShowsTheServersPage() throws Exception {
        ImServer server = new ImServer().register("T-1", "u1001", "Lee").start();
        try {
            ImPeer.connectApp("T-1", "u1001");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("balance", "￥12.50");
            WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
            wallet.findViewById(R.id.tv_bill_detail).performClick();
            BillListActivity list = Robolectric.buildActivity(BillListActivity.class, shadowOf(wallet).getNextStartedActivity())
                    .setup().get();
            // Until a page with bills comes back, the list says it has none.
            assertEquals("暂无账单", ((TextView) list.findViewById(R.id.no_bill)).getText().toString());

            assertEquals(1, server.take("serverGetBills").getAsJsonArray("params").get(0).getAsJsonObject().get("currentPage").getAsInt());
            Bill bill = new Bill();
            bill.setId(7);
            bill.setMoney(12.5);
            bill.setTime(new Date());
            bill.setBilltype(EnumBillType.INCOME_NOTICE);
            Page page = new Page();
            page.setNextPage(2);
            server.send("u1001", ImPeer.line(new Call("BillProcessor", "getBills", new Class[]{List.class, Page.class},
                    new Object[]{Collections.singletonList(bill), page})));
            ListView rows = list.findViewById(R.id.lv_bill_list);
            for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            TextView money = null;
            for (int i = 0; money == null; i++) {
                money = rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_money);
            }
            assertEquals("+12.5元", money.getText().toString());
            assertEquals(View.GONE, list.findViewById(R.id.no_bill).getVisibility());
        } finally {
            ImPeer.disconnectApp();
            server.stop();
        }
    }

    @Test
    public void withdrawalAnswerWithoutItsStepSaysSo() throws Exception {
        financeHost.start();
        financeHost.reply("/pay/app/settle/withdrawAuth", "{\"state\":0}");
        NewApplication.instance.setTicketKey("T-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("balance", "￥12.50");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();

        wallet.findViewById(R.id.rl_get_cache).performClick();
        financeHost.take("/pay/app/settle/withdrawAuth");
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("网络异常", toast.getText().toString());
    }
}

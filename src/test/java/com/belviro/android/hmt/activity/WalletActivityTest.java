package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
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

import java.time.Duration;

/** P05.1: the wallet asks the SSO host for the balance and shows it with two decimals. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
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
}

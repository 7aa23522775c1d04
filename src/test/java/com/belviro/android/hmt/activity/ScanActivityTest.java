package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.hmt.domain.UserInfo;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A scanned device not yet in stock is put in stock by a store manager. */
// The store calls build the app's Retrofit client (see ChatActivityNewTest); this test gets a sandbox of its own.
@Config(instrumentedPackages = "com.belviro.android.common.network")
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void managerPutsTheDeviceInStock() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                if (request.getPath().startsWith("/scan/getBySnCode")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"state\":\"NO_STORE\",\"version\":\"2\"}}");
                }
                if (request.getPath().contains("storeAuth")) {
                    return new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":{\"storeManage\":true}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":\"ok\"}");
            }
        });
        server.start();
        MyApplication.MY_SCAN = server.url("/scan").toString();
        HdApiConstants.INSTANCE.setDEVICE_MANAGE_HOST(server.url("/").toString());
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        NewApplication.instance.setLogin(true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra(ScanActivity.KEY_SN_CODE, "SN0001").putExtra(ScanActivity.KEY_VERSION, "2");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        for (int i = 0; i < 150 && (scan.findViewById(R.id.upDate) == null
                || !"入库".equals(((TextView) scan.findViewById(R.id.upDate)).getText().toString())); i++) {
            idle();
        }
        scan.findViewById(R.id.upDate).performClick();
        for (int i = 0; i < 150 && !scan.isFinishing(); i++) {
            idle();
        }

        assertTrue(asked.toString(), asked.get(0).contains("snCode=SN0001"));
        assertTrue(asked.toString(), asked.get(asked.size() - 1).startsWith("POST /store"));
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("snCode1=SN0001"));
        assertTrue(scan.isFinishing());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}

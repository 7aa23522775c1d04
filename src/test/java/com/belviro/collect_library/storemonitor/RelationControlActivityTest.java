package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** P10.4: binding a high-altitude camera to one of the scheme's TV remote controls. */
@RunWith(RobolectricTestRunner.class)
public class RelationControlActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsRemotesAndBindsOne() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getRequestUrl().encodedPath() + "?" + request.getRequestUrl().encodedQuery().replaceAll("&?SSOID=[^&]*", ""));
                String result = request.getPath().contains("remoteControlTVList")
                        ? "[{\"id\":41,\"name\":\"大厅电视\"}]" : "\"ok\"";
                return new MockResponse().setBody("{\"code\":0,\"result\":" + result + "}");
            }
        });
        MeariCameraMonitorActivityNewTest.startCollectHost(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationControlActivity.class)
                .putExtra(RelationControlActivity.KEY_DEVICE_ID, "c7").putExtra(RelationControlActivity.KEY_SCHEME_ID, "7");

        RelationControlActivity activity = Robolectric.buildActivity(RelationControlActivity.class, intent).setup().get();
        settle();
        RecyclerView remotes = activity.findViewById(R.id.recyclerView);
        assertEquals("大厅电视", ((TextView) StoreMonitorTestBase.row(remotes, 0).findViewById(R.id.ivName)).getText().toString());
        StoreMonitorTestBase.row(remotes, 0).performClick();
        settle();

        assertTrue(paths.toString(), paths.contains("/monitorcenter/device_remote/add?deviceId=c7&remoteControlId=41"));
        assertTrue(activity.isFinishing());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

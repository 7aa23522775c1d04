package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** P10.2: a Meari camera's settings show its name from the server; renaming sends the new name. */
@RunWith(RobolectricTestRunner.class)
public class MeariDetailSettingsActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheCamerasNameAndRenamesIt() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.put(request.getRequestUrl().encodedPath(), request.getBody().readUtf8());
                String result = request.getPath().startsWith("/monitorcenter/device/getCameraById")
                        ? "{\"id\":\"c7\",\"name\":\"门口\",\"kqLayer\":\"3201\"}" : "\"ok\"";
                return new MockResponse().setBody("{\"code\":0,\"result\":" + result + "}");
            }
        });
        MeariCameraMonitorActivityNewTest.startCollectHost(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariDetailSettingsActivity.class)
                .putExtra("cameraId", "c7").putExtra("title", "设置");

        MeariDetailSettingsActivity activity = Robolectric.buildActivity(MeariDetailSettingsActivity.class, intent).setup().get();
        settle();
        RecyclerView settings = activity.findViewById(R.id.rvSettings);
        View name = StoreMonitorTestBase.row(settings, 1).findViewById(R.id.tvContentValue);
        assertEquals("门口", ((TextView) name).getText().toString());
        name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("后门");
        dialog.findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("kqLayer=3201&name=%E5%90%8E%E9%97%A8&deviceId=c7", bodies.get("/monitorcenter/device/editCamera"));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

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
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



/** A Meari camera's settings show its name from the server; renaming sends the new name. */
@RunWith(RobolectricTestRunner.class)
public class MeariDetailSettingsActivityTest {

    @Test
    public void showsTheCamerasNameAndRenamesIt() throws Exception {
        java.util.Map<String, String> replies = new java.util.HashMap<>();
        replies.put("/monitorcenter/device/getCameraById", "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口\",\"kqLayer\":\"3201\"}}");
        replies.put("/monitorcenter/device/editCamera", "{\"code\":0,\"result\":\"ok\"}");
        TestServer.start(replies);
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

        assertEquals("kqLayer=3201&name=%E5%90%8E%E9%97%A8&deviceId=c7",
                TestServer.request("/monitorcenter/device/editCamera").getBody().readUtf8());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

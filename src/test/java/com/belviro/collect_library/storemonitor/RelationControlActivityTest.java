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
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/** P10.4: binding a high-altitude camera to one of the scheme's TV remote controls. */
@RunWith(RobolectricTestRunner.class)
public class RelationControlActivityTest {

    @Test
    public void listsRemotesAndBindsOne() throws Exception {
        java.util.Map<String, String> replies = new java.util.HashMap<>();
        replies.put("/hmcsDevice/v3/infrared/remoteControlTVList", "{\"code\":0,\"result\":[{\"id\":41,\"name\":\"大厅电视\"}]}");
        replies.put("/monitorcenter/device_remote/add", "{\"code\":0,\"result\":\"ok\"}");
        TestServer.start(replies);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationControlActivity.class)
                .putExtra(RelationControlActivity.KEY_DEVICE_ID, "c7").putExtra(RelationControlActivity.KEY_SCHEME_ID, "7");

        RelationControlActivity activity = Robolectric.buildActivity(RelationControlActivity.class, intent).setup().get();
        settle();
        RecyclerView remotes = activity.findViewById(R.id.recyclerView);
        assertEquals("大厅电视", ((TextView) StoreMonitorTestBase.row(remotes, 0).findViewById(R.id.ivName)).getText().toString());
        StoreMonitorTestBase.row(remotes, 0).performClick();
        settle();

        assertTrue(TestServer.request("/monitorcenter/device_remote/add").getPath().startsWith(
                "/monitorcenter/device_remote/add?deviceId=c7&remoteControlId=41"));
        assertTrue(activity.isFinishing());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

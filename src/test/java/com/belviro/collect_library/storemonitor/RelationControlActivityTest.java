package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.base_library.manager.EventBusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;



/** Binding a high-altitude camera to one of the scheme's TV remote controls, from its remote panel's 关联遥控器;
 * a bound remote's learned key sends its key, an unlearned one asks whether to learn it. */
@RunWith(RobolectricTestRunner.class)
public class RelationControlActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsRemotesAndBindsOne() throws Exception {
        java.util.Map<String, String> replies = new java.util.HashMap<>();
        replies.put("/hmcsDevice/v3/infrared/remoteControlTVList", "{\"code\":0,\"result\":[{\"id\":41,\"name\":\"大厅电视\"}]}");
        replies.put("/monitorcenter/device_remote/add", "{\"code\":0,\"result\":\"ok\"}");
        TestServer.start(replies);
        // the camera's remote panel, with no remote bound yet, offers 关联遥控器
        AppCompatActivity camera = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ControlDto dto = new ControlDto();
        dto.setDeviceId("c7");
        dto.setSchemeId("7");
        camera.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ControlFragment.newInstance(dto)).commitNow();
        settle();
        TextView relate = camera.findViewById(R.id.ivRelation);
        PhoneSize.assertOnScreenWithRoom(camera, R.id.ivRelation);
        assertEquals("关联遥控器", relate.getText().toString());
        PhoneSize.tap(camera, relate);

        RelationControlActivity activity = Robolectric.buildActivity(RelationControlActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView remotes = activity.findViewById(R.id.recyclerView);
        assertEquals("大厅电视", ((TextView) StoreMonitorTestBase.row(remotes, 0).findViewById(R.id.ivName)).getText().toString());
        StoreMonitorTestBase.row(remotes, 0).performClick();
        settle();

        assertTrue(TestServer.request("/monitorcenter/device_remote/add").getPath().startsWith(
                "/monitorcenter/device_remote/add?deviceId=c7&remoteControlId=41"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBoundRemotesKeySendsItsKey() throws Exception {
        java.util.Map<String, String> replies = new java.util.HashMap<>();
        replies.put("/hmcsDevice/v3/infrared/keyList", "{\"code\":0,\"result\":[{\"id\":\"k9\",\"name\":\"调高音量\",\"ready\":1}]}");
        replies.put("/hmcsDevice/v3/infrared/keyWork", "{\"code\":0,\"result\":true}");
        TestServer.start(replies);
        AppCompatActivity camera = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ControlDto dto = new ControlDto();
        dto.setDeviceId("c7");
        dto.setRemoteControlId("41");
        camera.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ControlFragment.newInstance(dto)).commitNow();
        TestServer.request("/hmcsDevice/v3/infrared/keyList");
        settle();

        camera.findViewById(R.id.ivAudioAdd).performClick();
        assertEquals("keyId=k9", TestServer.request("/hmcsDevice/v3/infrared/keyWork").getBody().readUtf8());

        // a key not learned yet asks, in words, whether to learn it
        PhoneSize.assertOnScreenWithRoom(camera, R.id.ivAudioReduce);
        PhoneSize.tap(camera, camera.findViewById(R.id.ivAudioReduce));
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(java.util.Arrays.asList("按键尚未学习，是否去学习？", "确定", "取消"), PhoneSize.wordsShown(ask));
    }

    /** Once a remote is bound from the panel, a key learned for it reloads that remote's keys. */
    @Test
    public void aKeyLearnedReloadsTheNewlyBoundRemotesKeys() throws Exception {
        StoreMonitorTestBase.freshEventBus();
        java.util.Map<String, String> replies = new java.util.HashMap<>();
        replies.put("/hmcsDevice/v3/infrared/remoteControlTVList", "{\"code\":0,\"result\":[{\"id\":41,\"name\":\"大厅电视\"}]}");
        replies.put("/monitorcenter/device_remote/add", "{\"code\":0,\"result\":\"ok\"}");
        replies.put("/hmcsDevice/v3/infrared/keyList", "{\"code\":0,\"result\":[]}");
        TestServer.start(replies);
        AppCompatActivity camera = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ControlDto dto = new ControlDto();
        dto.setDeviceId("c7");
        dto.setSchemeId("7");
        camera.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ControlFragment.newInstance(dto)).commitNow();
        settle();
        camera.findViewById(R.id.ivRelation).performClick();
        RelationControlActivity activity = Robolectric.buildActivity(RelationControlActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        settle();
        StoreMonitorTestBase.row(activity.findViewById(R.id.recyclerView), 0).performClick();
        settle();
        TestServer.requests.clear();

        EventBusManager.INSTNNCE.post(new EventMsg.updataSucces());
        assertTrue(TestServer.request("/hmcsDevice/v3/infrared/keyList").getPath().startsWith(
                "/hmcsDevice/v3/infrared/keyList?controlId=41&"));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.storemonitor.MySharedPreferences;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.android.storemonitor.view.StoreMonitorMainActivity;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/** A camera with a TV remote bound, opened from the store's devices: its video and full-screen key on the screen, the remote's keys below them. */
public class CameraDeviceDetailActivityTest extends StoreMonitorTestBase {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraWithARemoteKeepsItsVideoOnTheScreen() throws Exception {
        Map<String, String> camera = new HashMap<>();
        camera.put("/monitorcenter/device/getCameraById", "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"大厅摄像头\","
                + "\"cameraType\":10,\"remoteControlId\":\"41\",\"status\":4,\"playUrl\":\"rtmp://127.0.0.1/live/c7\"}}");
        camera.put("/hmcsDevice/v3/infrared/keyList", "{\"code\":0,\"result\":[{\"id\":\"k1\",\"name\":\"调高音量\",\"ready\":1},"
                + "{\"id\":\"k2\",\"name\":\"向后跳N个频道\",\"ready\":1}]}");
        TestServer.start(camera);
        HdApiConstants.INSTANCE.setAREA_HOST(server.url("/").toString());
        String store = "{\"id\":\"7\",\"name\":\"我的店\",\"type\":12,\"ownScheme\":true}";
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupType\":1,\"schemes\":[" + store + "]}]");
        replies.put("/hmcsDevice/v3/scheme/listScheme", "[" + store + "]");
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"id\":null,\"name\":\"全部\",\"deviceCount\":2}]}");
        replies.put("/hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse",
                "{\"connected\":true,\"enterprise\":{\"id\":\"e1\",\"name\":\"某公司\"}}");
        replies.put("/hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/e1", "{\"id\":\"s1\",\"storeName\":\"南京路店\"}");
        replies.put("/hmcsDevice/v3/device/listHardware", "[{\"id\":\"c7\",\"name\":\"大厅摄像头\",\"type\":10,\"superType\":3,\"online\":1},"
                + "{\"id\":\"c8\",\"name\":\"门口摄像头\",\"type\":10,\"superType\":3,\"online\":1}]");
        MySharedPreferences picked = new MySharedPreferences(RuntimeEnvironment.getApplication());
        picked.saveUsername("hd0001");
        picked.saveData("我的店", 12, "7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMonitorMainActivity.class)
                .putExtra(StoreMonitorMainActivity.KEY_MOUDLE_ID, 12);
        StoreMonitorMainActivity home = Robolectric.buildActivity(StoreMonitorMainActivity.class, intent).setup().get();
        settle();
        row(home.findViewById(R.id.mRvPos), 1).performClick(); // 全部
        settle();
        View hall = row(home.findViewById(R.id.recyclerView), 1); // after the add tile
        assertEquals("大厅摄像头", ((TextView) hall.findViewById(R.id.tvDeviceName)).getText().toString());
        hall.performClick();

        CameraDeviceDetailActivity detail = Robolectric.buildActivity(CameraDeviceDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        // the video and its full-screen key above the remote's keys, which scroll to their last row
        PhoneSize.assertOnScreenWithRoom(detail, R.id.iv_play_layout, R.id.ivFullscreen, R.id.ivAudioAdd);
        assertTrue(PhoneSize.above(detail.findViewById(R.id.ivFullscreen), detail.findViewById(R.id.ivCollector)));
        NestedScrollView keys = (NestedScrollView) detail.findViewById(R.id.ivCollector).getParent();
        for (int i = 0; i < 10 && keys.canScrollVertically(1); i++) {
            PhoneSize.drag(detail, keys, 0.9f, 0.1f);
        }
        PhoneSize.assertOnScreenWithRoom(detail, R.id.iv_play_layout, R.id.ivFullscreen, R.id.ivNext);
    }

    /** An edit elsewhere refreshes the detail: the camera keeps one remote pad, not a second one stacked under it. */
    @Test
    public void aRefreshedDetailKeepsOneRemotePad() throws Exception {
        Map<String, String> camera = new HashMap<>();
        camera.put("/monitorcenter/device/getCameraById", "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"大厅摄像头\","
                + "\"cameraType\":10,\"remoteControlId\":\"41\",\"status\":4,\"playUrl\":\"rtmp://127.0.0.1/live/c7\"}}");
        camera.put("/hmcsDevice/v3/infrared/keyList", "{\"code\":0,\"result\":[{\"id\":\"k1\",\"name\":\"调高音量\",\"ready\":1}]}");
        TestServer.start(camera);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraDeviceDetailActivity.class)
                .putExtra(CameraDeviceDetailActivity.KEY_RELATIONID, "c7");
        CameraDeviceDetailActivity detail = Robolectric.buildActivity(CameraDeviceDetailActivity.class, intent).setup().get();
        settle();
        EventBusManager.INSTNNCE.post(new EventMsg.UpdateDeviceEvent(false));
        settle();
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ivCollector)).getChildCount());
    }
}

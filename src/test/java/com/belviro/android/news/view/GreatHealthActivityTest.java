package com.belviro.android.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;
import com.seldator.camera.ui.activity.SeldaTorUI;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Map;

/** A pending test order opens the strip reader; the strip's result is uploaded for the order; 检测记录 opens the records. */
@RunWith(RobolectricTestRunner.class)
public class GreatHealthActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedStripResultIsUploadedForTheOrder() throws Exception {
        TestServer.start(Map.of(
                "hmcsDetection/biochemicalTesting/getList", "{\"code\":0,\"message\":\"ok\",\"result\":"
                        + "[{\"id\":\"o5\",\"orderNo\":\"NO-5\",\"phone\":\"13800000000\"}]}",
                "hmcsDetection/biochemicalTesting/insert", "{\"code\":0,\"message\":\"ok\",\"result\":{}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreatHealthActivity.class)
                .putExtra(GreatHealthActivity.KEY_TYPE, 1);
        GreatHealthActivity orders = Robolectric.buildActivity(GreatHealthActivity.class, intent).setup().get();

        RecyclerView rows = orders.findViewById(R.id.mRv);
        TestServer.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.mOrderNum) != null);
        assertEquals("NO-5", ((TextView) rows.getChildAt(0).findViewById(R.id.mOrderNum)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.mScan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(SeldaTorUI.class.getName(), scan.intent.getComponent().getClassName());
        // the strip reader opens on its camera view (no camera here to read a strip)
        SeldaTorUI reader = Robolectric.buildActivity(SeldaTorUI.class, scan.intent).setup().get();
        assertTrue(reader.findViewById(R.id.seldator_camera_view).isShown());
        shadowOf(orders).receiveResult(scan.intent, 0x265, new Intent().putExtra("resultJson", "{\"crp\":\"5\"}"));

        RecordedRequest sent = TestServer.request("hmcsDetection/biochemicalTesting/insert");
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":\"o5\"") && body.contains("crp"));

        // At a phone's size the page says what it is, and its records entry reads and opens the records.
        PhoneSize.assertOnScreenWithRoom(orders, R.id.mTitle, R.id.mRecord);
        assertEquals("健康检测", ((TextView) orders.findViewById(R.id.mTitle)).getText().toString());
        assertEquals("检测记录", ((TextView) orders.findViewById(R.id.mRecord)).getText().toString());
        orders.findViewById(R.id.mRecord).performClick();
        Intent records = shadowOf(orders).getNextStartedActivity();
        assertEquals(GreatHealthActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(2, records.getIntExtra(GreatHealthActivity.KEY_TYPE, -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takePictureTabOpensTheCameraAgainAfterAnotherTab() {
        SeldaTorUI reader = Robolectric.buildActivity(SeldaTorUI.class).setup().get();
        reader.findViewById(R.id.seldator_rl_ncg).performClick();
        reader.findViewById(R.id.seldator_ll_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View camera = reader.findViewById(R.id.seldator_camera_view);
        assertTrue("the take-picture tab shows the camera", camera != null && camera.isShown());
    }

    @Test
    public void readerOnAPhoneWithoutLevelSensorAsksForTheCamera() {
        // Robolectric's phone has no orientation, gravity or accelerometer sensor
        SeldaTorUI reader = Robolectric.buildActivity(SeldaTorUI.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(reader).getLastRequestedPermission();
        assertTrue(asked != null && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
    }
}

package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.belviro.android.PhoneSize;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.utils.HmCImageShowManager;
import com.example.com.belviro.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Registering a villager. With a name typed, submitting first asks for the face photo;
 * the photo picked from the gallery is uploaded to the media server, and the villager is sent
 * with its address. At a phone's size the form's 确定 has room.
 */
public class AddVillagerActivityTest extends StoreMonitorTestBase {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNamedVillagerIsSentWithTheUploadedFacePhoto() throws Exception {
        Map<String, String> media = new HashMap<>();
        media.put("hmfsMedia/v2/image/upload", "{\"state\":0,\"resInfo\":{\"fullPath\":\"http://img.test/face.jpg\",\"path\":\"/face.jpg\"}}");
        repliesOnTheMainThread();
        TestServer.start(media); // the collect library's media client, built now
        com.belviro.android.common.network.HdApiConstants.INSTANCE.setAREA_HOST(server.url("/").toString());
        replies.put("/monitorcenter/villager/add", "\"\"");

        AddVillagerActivity activity = Robolectric.buildActivity(AddVillagerActivity.class).setup().get();
        // at a phone's size (1080x1920) the form's back, name and 确定 have room on the screen
        PhoneSize.assertOnScreenWithRoom(activity, R.id.iv_back, R.id.iv_world_number, R.id.iv_confirm);
        ((EditText) activity.findViewById(R.id.iv_world_number)).setText("王五");
        activity.findViewById(R.id.mRbMan).performClick();
        activity.findViewById(R.id.iv_confirm).performClick();
        settle();
        assertEquals("请上传人脸照片", toastText());
        assertEquals(0, server.getRequestCount());

        File photo = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picked = new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
        shadowOf(activity).callOnActivityResult(HmCImageShowManager.SELECT_PICTURE, Activity.RESULT_OK, picked);
        for (int i = 0; i < 30 && !uploaded(); i++) {
            settle();
        }
        assertTrue("no upload", uploaded());
        settle(); // the reply reaches the screen

        activity.findViewById(R.id.iv_confirm).performClick();
        for (int i = 0; i < 30 && !bodies.containsKey("/monitorcenter/villager/add"); i++) {
            settle();
        }
        String villager = bodies.get("/monitorcenter/villager/add");
        assertTrue(villager, villager.contains("name=%E7%8E%8B%E4%BA%94"));
        assertTrue(villager, villager.contains("http%3A%2F%2Fimg.test%2Fface.jpg"));
        assertTrue(activity.isFinishing());
    }

    /**
     * On a device Retrofit hands replies to the main thread (the upload's reply updates the photo
     * grid); on this JVM it would answer on OkHttp's thread. Its platform is set as on a device.
     */
    private static void repliesOnTheMainThread() throws Exception {
        java.lang.reflect.Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        java.lang.reflect.Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        TestServer.putStatic(platform, android.newInstance());
    }

    private static boolean uploaded() {
        for (RecordedRequest request : TestServer.requests) {
            if (request.getPath().contains("hmfsMedia/v2/image/upload")) return true;
        }
        return false;
    }
}

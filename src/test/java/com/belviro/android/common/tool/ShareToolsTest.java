package com.belviro.android.common.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.belviro.android.PhoneSize;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A picture shared to the system's apps goes out as the app's own content, not as a bare file. */
@RunWith(RobolectricTestRunner.class)
public class ShareToolsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSharedPictureGoesThroughTheFileProvider() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(PhoneSize.picture(Color.RED));
        server.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ShareTools.shareSystemMsg(activity, new ShareTools.ShareUrlModel("标题", "http://news/1",
                server.url("/pic.png").toString(), "内容", null, null));
        Intent chooser = null;
        for (int i = 0; i < 300 && chooser == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        server.shutdown();

        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        assertEquals("com.example.com.belviro.fileprovider", picture.getAuthority());
    }
}

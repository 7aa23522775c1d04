package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.news.activity.RichEditActivity;
import com.belviro.android.news.entity.ReleaseUploadEntity;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.seller.activity.ReleaseProductActivity;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.wasabeef.richeditor.RichEditor;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** A topic written in the rich editor is created in its trade circle. */
@RunWith(RobolectricTestRunner.class)
public class CreateTopicActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void aWrittenTopicIsCreatedInItsCircle() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0}"));
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        CreateTopicActivity create = Robolectric.buildActivity(CreateTopicActivity.class,
                new Intent().putExtra("circleId", 3)).setup().get();

        ((EditText) create.findViewById(R.id.ed_topic_title)).setText("新茶上市");
        View content = create.findViewById(R.id.wb_content);
        // a tap focuses the editor on a device; Robolectric's WebView takes no focus, so the focus comes as the platform sends it
        content.getOnFocusChangeListener().onFocusChange(content, true);
        Intent editor = shadowOf(create).getNextStartedActivity();
        assertEquals(RichEditActivity.class.getName(), editor.getComponent().getClassName());
        shadowOf(create).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("tree", "<p>明前龙井</p>"));
        create.findViewById(R.id.bt_create_topic).performClick();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/phone/circleSubject/create.do"));
        String form = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(form, form.contains("title=新茶上市") && form.contains("contend=<p>明前龙井</p>") && form.contains("circleid=3"));
        for (int i = 0; i < 300 && !create.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEditorOpensWithRoomToTypeUnderAReadableTitle() {
        CreateTopicActivity create = Robolectric.buildActivity(CreateTopicActivity.class, new Intent().putExtra("circleId", 3)).setup().get();
        View content = create.findViewById(R.id.wb_content);
        content.getOnFocusChangeListener().onFocusChange(content, true);
        // the seller's 商品描述 opens the same editor on the mall's bar
        ReleaseProductActivity release = Robolectric.buildActivity(ReleaseProductActivity.class).setup().get();
        release.findViewById(R.id.ly_describe).performClick();
        for (Intent opened : new Intent[]{shadowOf(create).getNextStartedActivity(), shadowOf(release).getNextStartedActivity()}) {
            RichEditActivity editor = Robolectric.buildActivity(RichEditActivity.class, opened).setup().get();
            PhoneSize.layOut(editor);
            RichEditor text = editor.findViewById(R.id.editor);
            // Robolectric lays a WebView out at 0 px: the room its holder gives it is its measured height
            assertTrue("the editor has the room under the bar", text.isShown() && text.getMeasuredHeight() > 960);
            text.setHtml("明前龙井");
            assertEquals("明前龙井", text.getHtml());
            assertFalse("the upload circle waits for an upload", editor.findViewById(R.id.tasksCompletedView).isShown());
            TextView title = editor.findViewById(R.id.id_top_tx);
            assertTrue(title.getText() + " reads on its bar", ColorUtils.calculateContrast(title.getCurrentTextColor(), PhoneSize.colourBehind(editor, title)) >= 3);
        }
    }

    @Test
    public void anUploadedVideoGoesInWithItsThumbnailAsPoster() throws Exception {
        // the news release opens the editor with its upload address for voice, video and pictures
        String upload = MyApplication.NEW_RELEA_HOST + "/phone/uploadFile.vhtm";
        RichEditActivity editor = Robolectric.buildActivity(RichEditActivity.class, new Intent().putExtra("richEditEntity",
                new RichEditEntity("", "", "编辑资讯", R.color.news_bg, 1, upload, upload, upload, ""))).setup().get();
        RichEditor text = editor.findViewById(R.id.editor);
        // the editor's page has loaded (Robolectric loads no page by itself)
        shadowOf(text).getWebViewClient().onPageFinished(text, "file:///android_asset/");
        // the upload's reply: the video (fileType 1) and its thumbnail, a picture (fileType 3)
        ReleaseUploadEntity reply = new Gson().fromJson("{\"localUrl\":\"/sdcard/DCIM/spring.mp4\",\"listRes\":["
                + "{\"fileType\":1,\"fileResult\":\"http://files.example/spring.mp4\"},"
                + "{\"fileType\":3,\"fileResult\":\"http://files.example/spring.jpg\"}]}", ReleaseUploadEntity.class);
        Field video = RichEditActivity.class.getDeclaredField("STATUS_UPLOAD_VIDEO");
        video.setAccessible(true);
        editor.onReceiveMsg(reply, video.getInt(null));
        String inserted = shadowOf(text).getLastEvaluatedJavascript().replace("\\", "");
        assertTrue(inserted, inserted.contains("<video") && inserted.contains("data-source=\"http://files.example/spring.mp4\"")
                && inserted.contains("poster=\"http://files.example/spring.jpg\""));
    }
}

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
import com.belviro.android.seller.activity.ReleaseProductActivity;
import com.example.com.belviro.R;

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
}

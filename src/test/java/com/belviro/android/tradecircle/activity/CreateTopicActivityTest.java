package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.news.activity.RichEditActivity;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** P07.5: a topic written in the rich editor is created in its trade circle. */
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
}

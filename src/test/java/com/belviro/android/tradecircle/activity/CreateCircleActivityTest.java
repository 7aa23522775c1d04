package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manage page of a circle, opened by a member who does not own it. */
@RunWith(RobolectricTestRunner.class)
public class CreateCircleActivityTest {

    @Test
    public void aMemberCannotEditTheNameOrTheSummary() throws Exception {
        MockWebServer server = LocalHost.server();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"selfRole\":\"MEMBER\",\"members\":[],"
                        + "\"circleVo\":{\"id\":3,\"circleid\":3,\"name\":\"茶叶圈\",\"introduce\":\"茶商\",\"memberCount\":2}}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        CreateCircleActivity manage = Robolectric.buildActivity(CreateCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateCircleActivity.class)
                        .putExtra("pageType", 1).putExtra("circleId", 3)).setup().get();
        TextView quit = manage.findViewById(R.id.bt_create);
        for (int i = 0; i < 300 && !"退出".contentEquals(quit.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("茶商", ((TextView) manage.findViewById(R.id.ed_circle_summery)).getText().toString());
        assertFalse(manage.findViewById(R.id.ed_circle_name).isEnabled());
        assertFalse(manage.findViewById(R.id.ed_circle_summery).isEnabled());
    }
}

package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;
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

/** The list of the circles a user joined, while the user joins one more. */
@RunWith(RobolectricTestRunner.class)
public class MyCircleActivityTest {

    @Test
    public void joiningACircleAfterTheListFailedToLoadKeepsTheListOpen() throws Exception {
        MockWebServer server = LocalHost.server();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/phone/circle/getJoin.do")) {
                    return new MockResponse().setBody("{\"state\":1,\"stateInfo\":\"服务器忙\"}");
                }
                return new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"ok\"}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MyCircleActivity mine = Robolectric.buildActivity(MyCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCircleActivity.class)
                        .putExtra("pageType", MyCircleActivity.MY_JOIN)).setup().get();

        CircleJoinAuthority authority = new CircleJoinAuthority();
        authority.setType("ALLIN");
        RequestAddCircleActivity join = Robolectric.buildActivity(RequestAddCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequestAddCircleActivity.class)
                        .putExtra("joinAuthority", authority).putExtra("circleId", 3).putExtra("circleName", "茶叶圈"))
                .setup().get();
        join.findViewById(R.id.bt_join).performClick();
        for (int i = 0; i < 300 && join.findViewById(R.id.ly_join_complete).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // the join broadcast reaches the list, which holds no circle yet
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mine.isFinishing());
    }
}

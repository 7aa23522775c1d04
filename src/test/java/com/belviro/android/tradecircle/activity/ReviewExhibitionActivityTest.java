package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.ExhibiteEntity;
import com.belviro.android.tradecircle.fragment.ReViewExhibitionFragment;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exhibits awaiting review open the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ReviewExhibitionActivityTest {

    @Test
    public void tappingAnExhibitOpensThatExhibit() throws Exception {
        MockWebServer server = LocalHost.server();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/phone/exhibit/getAllAuditExhibit.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"exhibits\":["
                            + "{\"id\":11,\"name\":\"青瓷茶具\",\"description\":\"龙泉窑\",\"primaryPic\":\"/a.png\",\"status\":0},"
                            + "{\"id\":12,\"name\":\"紫砂壶\",\"description\":\"宜兴\",\"primaryPic\":\"/b.png\",\"status\":0}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        ReviewExhibitionActivity review = Robolectric.buildActivity(ReviewExhibitionActivity.class,
                new Intent().putExtra("exId", 7)).setup().get();
        ListView waiting = null;
        for (Fragment tab : review.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ReViewExhibitionFragment && tab.getUserVisibleHint()) {
                waiting = tab.getView().findViewById(R.id.review_exhibition_listview);
            }
        }
        for (int i = 0; i < 300 && (waiting.getAdapter() == null
                || waiting.getAdapter().getCount() < waiting.getHeaderViewsCount() + 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        shadowOf(waiting).performItemClick(waiting.getHeaderViewsCount());

        Intent opened = shadowOf(review).getNextStartedActivity();
        assertEquals(11, ((ExhibiteEntity) opened.getSerializableExtra("exhibiteEntity")).getId());
    }
}

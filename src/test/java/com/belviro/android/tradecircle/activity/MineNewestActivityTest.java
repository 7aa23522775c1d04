package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.fragment.MineTopicFragment;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The newest-topics page: a tap on the list's pull-down head is no topic and opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class MineNewestActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void aTapOnTheListHeadOpensNothing() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"\",\"resInfo\":{\"listNewestVo\":[]}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MineNewestActivity page = Robolectric.buildActivity(MineNewestActivity.class).setup().get();
        ListView list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineTopicFragment) {
                list = f.getView().findViewById(R.id.mNewsListView);
            }
        }
        for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getHeaderViewsCount() > 0);

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}

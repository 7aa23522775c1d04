package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.entity.FengyunUserEntity;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The followed spaces come from the news host, are listed by first letter and can be searched. */
@RunWith(RobolectricTestRunner.class)
public class FengyunActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsFollowedSpacesByLetter() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"myAtds\":["
                + "{\"atdUserName\":\"u1003\",\"spaceName\":\"Zeta shop\",\"headPic\":\"/z.png\"},"
                + "{\"atdUserName\":\"u1002\",\"spaceName\":\"Alpha cafe\",\"headPic\":\"/a.png\"}]}}"));
        server.start();
        MyApplication.N_HOST = server.url("/n").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setId(9L);
        NewApplication.instance.setCurrentUser(user);

        FengyunActivity screen = Robolectric.buildActivity(FengyunActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        ListView list = screen.findViewById(R.id.lv_fy_list);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getPath(), request.getPath().startsWith("/n/attention/myAtds.vhtm?userName=u1001&userId=9"));
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Alpha cafe", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("A", ((TextView) first.findViewById(R.id.tv_tip)).getText().toString());

        // The search bar opens the search screen with the loaded spaces; typing filters them.
        screen.findViewById(R.id.rl_search).performClick();
        SearchFengyunActivity search = Robolectric.buildActivity(SearchFengyunActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.ed_search)).setText("zeta");
        ListView found = search.findViewById(R.id.lv_search);
        View row = found.getAdapter().getView(found.getHeaderViewsCount(), null, found);
        assertEquals(1, found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount());
        assertEquals("Zeta shop", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void twoHashLettersSortAsEqual() {
        FengyunActivity screen = Robolectric.buildActivity(FengyunActivity.class).get();
        FengyunUserEntity first = new FengyunUserEntity();
        first.setLetter("#");
        FengyunUserEntity second = new FengyunUserEntity();
        second.setLetter("#");

        assertEquals(0, screen.new FengyunComparator().compare(first, second));
    }
}

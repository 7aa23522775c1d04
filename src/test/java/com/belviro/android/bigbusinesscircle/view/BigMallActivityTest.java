package com.belviro.android.bigbusinesscircle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.bigbusinesscircle.server.InitBcServer;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The big business circle lists the circles the user joined; one opens its home page. */
@RunWith(RobolectricTestRunner.class)
// One sandbox for the circle tests (see CircleReleaseActivityTest): BigConstants, CircleUrlConstants and
// chci Constants are static finals built from the hosts when first loaded, so they load here, after the
// hosts point at the test server.
@Config(qualifiers = "h2000dp", instrumentedPackages = "com.belviro.android.circle.release") // h: the stand-in layouts stack every view in one column
public class BigMallActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void aJoinedCircleOpensItsHomePage() throws Exception {
        BigMallActivity mall = openOnAJoinedCircle();
        RecyclerView.ViewHolder row = ((RecyclerView) mall.findViewById(R.id.rv_joined_circles)).findViewHolderForAdapterPosition(0);
        assertEquals("南京茶商圈", ((TextView) row.itemView.findViewById(R.id.tv_circle_name)).getText().toString());

        row.itemView.performClick();
        Intent home = shadowOf(mall).getNextStartedActivity();
        assertEquals(BusinessCircleHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(12, home.getIntExtra("circleId", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theJoinedCirclesShowWithRoomAtAPhonesSize() throws Exception {
        BigMallActivity mall = openOnAJoinedCircle();
        PhoneSize.layOut(mall);
        RecyclerView joined = mall.findViewById(R.id.rv_joined_circles);
        PhoneSize.assertShownWithRoom(mall.findViewById(R.id.vp_big_circle));
        PhoneSize.assertShownWithRoom(joined);
        PhoneSize.assertShownWithRoom(joined.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_circle_name));
    }

    /** The stored circle of the tapped row comes back first (a list circle carried no join mark), then the first page of its posts shows without a pull. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aJoinedCirclesHomeShowsItsPostsOnFirstOpening() throws Exception {
        BigMallActivity mall = openOnAJoinedCircle();
        PhoneSize.layOut(mall);
        View row = ((RecyclerView) mall.findViewById(R.id.rv_joined_circles)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.isShown() && row.isEnabled() && row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();

        BusinessCircleHomePageActivity home = Robolectric.buildActivity(BusinessCircleHomePageActivity.class,
                shadowOf(mall).getNextStartedActivity()).setup().get();
        Intent stored = shadowOf(home).getNextStartedService();
        while (!InitBcServer.class.getName().equals(stored.getComponent().getClassName())) {
            stored = shadowOf(home).getNextStartedService(); // the mall's own services started first
        }
        Robolectric.buildIntentService(InitBcServer.class, stored).create().handleIntent();
        RecyclerView posts = home.findViewById(R.id.home_recycleview);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) posts.getAdapter();
        for (int i = 0; i < 300 && shown.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(home);
        assertEquals(2, shown.getData().size());
        assertTrue(PhoneSize.wordsShown(posts).containsAll(Arrays.asList("新茶到店", "周末品茶会")));
        assertTrue(home.findViewById(R.id.home_tv_adds).isShown() && !home.findViewById(R.id.home_tv_add).isShown());
    }

    /** The mall opened on "my circles", with two joined circles served, once its rows are bound; the first circle's home serves two posts. */
    private BigMallActivity openOnAJoinedCircle() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/bc/circle/indexMore.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"joins\":[{\"id\":12,\"name\":\"南京茶商圈\"},{\"id\":13,\"name\":\"苏州丝绸圈\"}]}}");
                }
                if (request.getPath().startsWith("/bc/circle/index.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"circle\":{\"id\":12,\"name\":\"南京茶商圈\",\"userName\":\"hd0002\",\"ifJoin\":true},\"listSubject\":["
                            + "{\"type\":\"TEXT\",\"id\":31,\"title\":\"新茶到店\",\"markName\":\"小王\",\"userName\":\"hd0002\",\"pubDate\":1700000000000},"
                            + "{\"type\":\"TEXT\",\"id\":30,\"title\":\"周末品茶会\",\"markName\":\"小李\",\"userName\":\"hd0003\",\"pubDate\":1699990000000}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MyApplication.SSO_HOST = LocalHost.url(server);
        MyApplication.LOGIN_HOST = LocalHost.url(server);
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        NewApplication.instance.setLogin(true);

        BigMallActivity mall = Robolectric.buildActivity(BigMallActivity.class,
                new Intent().putExtra("currentBigCircleItem", 0)).setup().get(); // opened on "my circles"
        RecyclerView joined = mall.findViewById(R.id.rv_joined_circles);
        BaseQuickAdapter<?, ?> circles = (BaseQuickAdapter<?, ?>) joined.getAdapter();
        for (int i = 0; i < 300 && circles.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return mall;
    }
}

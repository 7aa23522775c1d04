package com.belviro.android.bigbusinesscircle.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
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

/** P07.3: the big business circle lists the circles the user joined; one opens its home page. */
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

    /** The mall opened on "my circles", with one joined circle served, once its row is bound. */
    private BigMallActivity openOnAJoinedCircle() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/bc/circle/indexMore.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"joins\":[{\"id\":12,\"name\":\"南京茶商圈\"}]}}");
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

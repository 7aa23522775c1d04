package com.belviro.android.circle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.release.InitLocalCircleEntityService;
import com.belviro.android.circle.ui.adapter.CircleVoAdapter;
import com.belviro.android.circle.utils.CircleVoUtils;
import com.belviro.android.circle.utils.CirclleUiUtils;
import com.belviro.android.circle.utils.DateUtils;
import com.belviro.android.circle.vo.PraseAndCommentOperationVo;
import com.belviro.android.circle.widgets.CircleDiaryView;
import com.belviro.android.circle.widgets.CircleGroupView;
import com.belviro.android.circle.widgets.CircleNoticeView;
import com.belviro.android.circle.widgets.CircleVoView;
import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.hmt.domain.UserInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The friend-circle feed shows the stored posts, then the first page from the circle server: a picture post and text posts with their author (the head at the left), words and time, three of them in one screen height. */
@RunWith(RobolectricTestRunner.class)
// One sandbox for the circle tests (see CircleReleaseActivityTest): BigConstants, CircleUrlConstants and
// chci Constants are static finals built from the hosts when first loaded, so they load here, after the
// hosts point at the test server.
@Config(qualifiers = "h2000dp", instrumentedPackages = "com.belviro.android.circle.release") // h: the stand-in layouts stack every view in one column
public class CircleMainActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFirstPageOfPostsIsListed() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/pic/")) return PhoneSize.picture(request.getPath().endsWith("a.png") ? Color.RED : Color.BLUE);
                if (!request.getPath().startsWith("/fc/fcSubject/get.do")) return new MockResponse().setResponseCode(404);
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"maxVersion\":5,\"incrementFCSubjectVos\":[{\"version\":5,"
                        + "\"fcSubjectAbsract\":{\"type\":\"PIC\",\"id\":7,\"title\":\"今天开张\",\"markName\":\"小王\",\"userName\":\"hd0001\",\"pubDate\":1700000000000,"
                        + "\"picUrls\":\"" + LocalHost.url(server) + "/pic/a.png;" + LocalHost.url(server) + "/pic/b.png\"}},"
                        + "{\"version\":4,\"fcSubjectAbsract\":{\"type\":\"TEXT\",\"id\":6,\"title\":\"新品到店\",\"markName\":\"小王\",\"userName\":\"hd0001\",\"pubDate\":1699990000000}},"
                        + "{\"version\":3,\"fcSubjectAbsract\":{\"type\":\"TEXT\",\"id\":5,\"title\":\"周末特价\",\"markName\":\"小王\",\"userName\":\"hd0001\",\"pubDate\":1699980000000}}]}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MyApplication.SSO_HOST = LocalHost.url(server);
        MyApplication.LOGIN_HOST = LocalHost.url(server); // head pictures
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        NewApplication.instance.setHmtUser(user);
        NewApplication.instance.setLogin(true);

        CircleMainActivity circle = Robolectric.buildActivity(CircleMainActivity.class).setup().get();
        Intent local = shadowOf(circle).getNextStartedService();
        assertEquals(InitLocalCircleEntityService.class.getName(), local.getComponent().getClassName());
        Robolectric.buildService(InitLocalCircleEntityService.class, local).create().startCommand(0, 1);

        RecordedRequest request = null;
        for (int i = 0; i < 300 && ((request = server.takeRequest(10, TimeUnit.MILLISECONDS)) == null
                || !request.getPath().startsWith("/fc/")); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the service's stored posts reach the screen on the main thread
        }
        assertEquals("/fc/fcSubject/get.do", request.getPath());
        RecyclerView feed = circle.findViewById(R.id.circle_recyclerview);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        for (int i = 0; i < 300 && posts.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今天开张", ((CircleEntity) posts.getData().get(0)).getCircleTitle());
        int row = posts.getHeaderLayoutCount();
        assertEquals("小王", text(posts.getViewByPosition(row, R.id.circle_vo_name)));
        assertEquals("今天开张", text(posts.getViewByPosition(row, R.id.circle_title)));
        assertEquals(DateUtils.getShortTime(new Date(1700000000000L)), text(posts.getViewByPosition(row, R.id.tv_time)));
        // and the picture post's two pictures
        ViewGroup pictures = (ViewGroup) ((ViewGroup) posts.getViewByPosition(row, R.id.multiImage)).getChildAt(0);
        for (int i = 0; i < 300 && !(PhoneSize.shows((ImageView) pictures.getChildAt(0), Color.RED) && PhoneSize.shows((ImageView) pictures.getChildAt(1), Color.BLUE)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(PhoneSize.shows((ImageView) pictures.getChildAt(0), Color.RED) && PhoneSize.shows((ImageView) pictures.getChildAt(1), Color.BLUE));
        // its author's head stands at the left as wide as its picture, as on the text post under it
        assertEquals(posts.getViewByPosition(row + 2, R.id.circle_vo_icon).getWidth(), posts.getViewByPosition(row, R.id.circle_vo_icon).getWidth());

        // All three posts (each with its praise-and-comment row) sit within one screen height.
        List<String> shown = new ArrayList<>();
        int screen = circle.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < posts.getData().size(); i++) {
            if (!(posts.getData().get(i) instanceof CircleEntity)) continue;
            View post = posts.getViewByPosition(row + i, R.id.circle_title);
            assertNotNull("post " + i + " is laid out in the feed", post);
            int[] at = new int[2];
            post.getLocationInWindow(at);
            assertTrue("post " + i + " ends within the screen", at[1] + post.getHeight() <= screen);
            shown.add(text(post));
        }
        assertEquals(Arrays.asList("今天开张", "新品到店", "周末特价"), shown);
    }

    @Test
    public void theOwnPraiseHeardAgainLeavesThePostPraised() {
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        PraiseCircleEntity mine = new PraiseCircleEntity();
        mine.setCircleNetId(7);
        mine.setCirclePraiseNetId(30);
        mine.setCirclePraiseUserName("hd0001");
        CircleEntity post = new CircleEntity();
        post.setId(1);
        post.setCircleNetId(7);
        post.setCircleType("TEXT");
        post.setPraiseCircleEntities(new ArrayList<>(Arrays.asList(mine)));
        CircleVoAdapter feed = new CircleVoAdapter(RuntimeEnvironment.getApplication());
        feed.setNewData(CircleVoUtils.getVo(post));

        CirclleUiUtils.INSTANCE.doPraise(feed, mine); // as when the praise's notice follows the praise itself
        PraseAndCommentOperationVo operation = (PraseAndCommentOperationVo) feed.getData().get(1);
        assertTrue(operation.getSelected());
        assertEquals(Integer.valueOf(30), operation.getPraseId());
    }

    @Test
    public void theCircleContainersKeepTheIdTheyAreDeclaredWith() {
        AttributeSet declared = Robolectric.buildAttributeSet().addAttribute(android.R.attr.id, "@android:id/list").build();
        View[] views = {new CircleNoticeView(RuntimeEnvironment.getApplication(), declared), new CircleGroupView(RuntimeEnvironment.getApplication(), declared),
                new CircleVoView(RuntimeEnvironment.getApplication(), declared), new CircleDiaryView(RuntimeEnvironment.getApplication(), declared)};
        for (View view : views) {
            assertEquals(view.getClass().getSimpleName(), android.R.id.list, view.getId());
        }
    }

    @Test
    public void theCircleContainersKeepTheirContainerBesideTheChild() {
        AttributeSet child = Robolectric.buildAttributeSet().addAttribute(R.attr.circle_child_layout, "@layout/circle_notice_layout").build();
        assertNotNull(new CircleGroupView(RuntimeEnvironment.getApplication(), child).findViewById(R.id.circle_container));
        assertNotNull(new CircleDiaryView(RuntimeEnvironment.getApplication(), child).findViewById(R.id.diary_item_content));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

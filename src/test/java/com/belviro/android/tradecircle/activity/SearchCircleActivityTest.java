package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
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

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/**
 * From the trade-circle home (its circle tab, all circles, search) a search lists the circles
 * found; a public one opens its detail page, its bottom tabs in one row at the foot. On the join
 * screen a circle's 加入 leads to, answering its question joins it, and the screen then shows the
 * success message alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCircleActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFoundCircleOpensItsDetail() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/phone/circle/search.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"circles\":[{\"id\":3,\"circleid\":3,"
                            + "\"name\":\"茶叶圈\",\"introduce\":\"茶商\",\"visittype\":\"ALL\",\"isFollow\":false}]}}");
                }
                if (request.getPath().startsWith("/phone/circle/getSingle.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"selfRole\":\"MEMBER\","
                            + "\"circleVo\":{\"id\":3,\"circleid\":3,\"name\":\"茶叶圈\",\"visittype\":\"ALL\",\"createtime\":\"1767225600000\",\"isFollow\":false}}}");
                }
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":{}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        ExhibitionActivity home = Robolectric.buildActivity(ExhibitionActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.tab_circle).isSelected());
        home.findViewById(R.id.ly_all_circle).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AllCirclesActivity.class.getName(), next.getComponent().getClassName());
        AllCirclesActivity all = Robolectric.buildActivity(AllCirclesActivity.class, next).setup().get();
        all.findViewById(R.id.ly_search).performClick();
        next = shadowOf(all).getNextStartedActivity();
        assertEquals(SearchCircleActivity.class.getName(), next.getComponent().getClassName());
        SearchCircleActivity search = Robolectric.buildActivity(SearchCircleActivity.class, next).setup().get();

        ((EditText) search.findViewById(R.id.ed_search)).setText("茶");
        search.findViewById(R.id.bt_search).performClick();
        RecordedRequest request = take("/phone/circle/search.do");
        assertTrue(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("searchValue=茶"));
        ListView circles = search.findViewById(R.id.lv_circles);
        for (int i = 0; i < 300 && (circles.getAdapter() == null
                || circles.getAdapter().getCount() <= circles.getHeaderViewsCount() + circles.getFooterViewsCount()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        int row = circles.getHeaderViewsCount();
        assertEquals("茶叶圈", ((TextView) circles.getChildAt(row).findViewById(R.id.tv_circle_name)).getText().toString());

        circles.performItemClick(circles.getChildAt(row), row, 0);
        assertTrue(URLDecoder.decode(take("/phone/circle/getSingle.do").getBody().readUtf8(), "UTF-8").contains("circleId=3"));
        Intent detail = null;
        for (int i = 0; i < 300 && (detail = shadowOf(search).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("茶叶圈", ((CircleVo) detail.getSerializableExtra("circleVo")).getName());

        CircleDetailActivity page = Robolectric.buildActivity(CircleDetailActivity.class, detail).setup().get();
        int[] words = {R.id.tv1, R.id.tv2, R.id.tv3};
        PhoneSize.assertOnScreenWithRoom(page, words);
        assertEquals("加入", ((TextView) page.findViewById(R.id.tv2)).getText().toString());
        assertEquals("举报", ((TextView) page.findViewById(R.id.tv3)).getText().toString());
        View content = page.findViewById(android.R.id.content);
        for (int i = 1; i < words.length; i++) {
            View tab = (View) page.findViewById(words[i]).getParent(), before = (View) page.findViewById(words[i - 1]).getParent();
            assertTrue("tab " + i + " beside the one before, at the foot", at(tab)[1] == at(before)[1]
                    && at(tab)[0] >= at(before)[0] + before.getWidth() && at(tab)[1] + tab.getHeight() == at(content)[1] + content.getHeight());
        }
    }

    @Test
    public void aJoinedCircleShowsTheSuccessMessageAlone() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"ok\"}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        CircleJoinAuthority authority = new CircleJoinAuthority();
        authority.setType("NEEDANSWER");
        authority.setQuestion("你卖什么茶？");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestAddCircleActivity.class)
                .putExtra("joinAuthority", authority).putExtra("circleId", 3).putExtra("circleName", "茶叶圈");
        RequestAddCircleActivity join = Robolectric.buildActivity(RequestAddCircleActivity.class, intent).setup().get();
        assertTrue(join.findViewById(R.id.tv_question).isShown());
        assertTrue(!join.findViewById(R.id.tv_success_Message).isShown());

        ((EditText) join.findViewById(R.id.ed_answer)).setText("红茶");
        join.findViewById(R.id.bt_join).performClick();
        assertTrue(URLDecoder.decode(take("/phone/circleMember/applyJoin.do").getBody().readUtf8(), "UTF-8").contains("answer=红茶"));
        for (int i = 0; i < 300 && join.findViewById(R.id.ly_join_complete).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(join.findViewById(R.id.tv_success_Message).isShown());
        assertEquals("你已成为茶叶圈圈成员", ((TextView) join.findViewById(R.id.tv_success_Message)).getText().toString());
        // the question and its answer field go with their group; only 进入圈子 stays beside the message
        assertTrue(!join.findViewById(R.id.tv_question).isShown() && !join.findViewById(R.id.ed_answer).isShown());
        assertEquals("进入圈子", ((TextView) join.findViewById(R.id.bt_join)).getText().toString());
    }

    @Test
    public void aJoinHeardBeforeTheCirclesArriveKeepsAllCirclesOpen() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        AllCirclesActivity all = Robolectric.buildActivity(AllCirclesActivity.class).setup().get();
        take("/phone/circle/");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // As RequestAddCircleActivity tells of a circle joined.
        all.sendBroadcast(new Intent("joinCircleSuccess").putExtra("circleId", 3));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!all.isFinishing());
    }

    @Test
    public void aNonMemberClosesTheFollowPopupWithItsButton() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":{}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        NewApplication.instance.setLogin(true);
        CircleVo circle = new CircleVo();
        circle.setId(3);
        circle.setName("茶叶圈");
        circle.setIsFollow(false);
        circle.setCreatetime("1767225600000");
        CircleDetailActivity page = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("circleVo", circle)).setup().get();
        View follow = page.findViewById(R.id.rl_bot1);

        follow.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        follow.performClick();

        assertTrue(!popup.isShowing());
    }

    private static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    private RecordedRequest take(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith(path));
        return request;
    }
}

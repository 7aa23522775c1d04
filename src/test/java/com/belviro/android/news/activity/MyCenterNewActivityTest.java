package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My Center shows the user and the app grid the server keeps for them; an item opens its
 * app. At a phone's size (1080x1920) the four bottom tabs stand in one row at the screen's foot,
 * each with its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCenterNewActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void theServersGridIsShownAndTheBigBusinessCircleOpens() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/authority/serviceState")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":0}");
                }
                if (request.getPath().startsWith("/getHomeSetting.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"ifInit\":true,\"userHomeSettings\":["
                            + "{\"name\":\"名片\",\"itemTypes\":8},{\"name\":\"大商圈\",\"itemTypes\":25}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        String host = LocalHost.url(server);
        MyApplication.MALL_NEW_HOST = host;
        MyApplication.SSO_HOST = host;
        MyApplication.LOGIN_HOST = host;
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        user.setNickname("小王");
        NewApplication.instance.setHmtUser(user);
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        NewApplication.instance.setLogin(true);

        MyCenterNewActivity center = Robolectric.buildActivity(MyCenterNewActivity.class).setup().get();
        assertEquals("小王", ((TextView) center.findViewById(R.id.tv_person_name)).getText().toString());
        RecyclerView grid = center.findViewById(R.id.recyclerView_mycenter);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        for (int i = 0; i < 300 && items.getData().size() != 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, items.getData().size());
        TextView second = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.operatio_tv_name);
        assertEquals("大商圈", second.getText().toString());

        int[] tabs = {R.id.bottom_butterfly, R.id.bottom_iot, R.id.bottom_cloud, R.id.bottom_respect};
        PhoneSize.assertOnScreenWithRoom(center, tabs);
        int[] first = new int[2];
        center.findViewById(tabs[0]).getLocationInWindow(first);
        for (int id : tabs) {
            View tab = center.findViewById(id);
            int[] at = new int[2];
            tab.getLocationInWindow(at);
            assertEquals("one row", first[1], at[1]);
            assertEquals("at the screen's foot", 1920, at[1] + tab.getHeight());
            assertTrue("named", ((TextView) ((ViewGroup) tab).getChildAt(1)).getText().length() > 0);
        }

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(BigMallActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }
}

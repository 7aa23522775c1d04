package com.belviro.android.hmt.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The contacts' 更多 page, opened from the contacts page, opens with its large bar (title, 搜索, 筛选) above a full list and,
 * once the list pushes it up, with the compact bar alone; at a phone's size (1080x1920).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreExpandContactsActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        // read into news.UrlConstants when the contacts page first asks, after this
        MyApplication.MALL_GW = hosts.server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void thePageShowsOneBarAtATimeWithSearchAndFilterAboveTheList() throws Exception {
        StringBuilder cards = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            cards.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"realName\":\"联系人")
                    .append(i).append("\",\"company\":\"义乌商行\",\"cardPicSnapshotUrl\":\"\"}");
        }
        hosts.reply("/hmcsSelfCard/v1/get_detail_connections", "{\"state\":0,\"resInfo\":{\"selfCards\":[" + cards + "]}}");
        ExpandContactsActivity contacts = Robolectric.buildActivity(ExpandContactsActivity.class).setup().get();
        contacts.findViewById(R.id.tv_local_friends_more).performClick();
        Intent opened = shadowOf(contacts).getNextStartedActivity();

        MoreExpandContactsActivity page = Robolectric.buildActivity(MoreExpandContactsActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_local_friends);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 15); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(NewApplication.instance.getAreaEntity().getLayer(),
                ServedHosts.form(hosts.take("/get_detail_connections")).queryParameter("kqLayer"));

        PhoneSize.assertOnScreenWithRoom(page, R.id.iv_back, R.id.tv_title_expand, R.id.fl_search, R.id.mRlRight);
        assertHidden(page, R.id.rl_title, R.id.iv_title_search, R.id.mRlRight1);
        assertTrue("搜索 above the list", bottom(page.findViewById(R.id.fl_search)) <= top(list));
        assertTrue("筛选 above the list", bottom(page.findViewById(R.id.mRlRight)) <= top(list));
        assertTrue("the list takes the room left", bottom(list) >= 1800);

        AppBarLayout appBar = page.findViewById(R.id.app_bar);
        appBar.setExpanded(false, false);
        PhoneSize.layOut(page);
        // the bar changed its views while being laid out: a frame lays it out once more
        appBar.requestLayout();
        PhoneSize.assertOnScreenWithRoom(page, R.id.iv_back, R.id.rl_title, R.id.iv_title_search, R.id.mRlRight1);
        assertHidden(page, R.id.tv_title_expand);
        assertTrue("the large 筛选 has gone up under the compact bar", bottom(page.findViewById(R.id.mRlRight)) <= 48 * 3);
        assertTrue("the list comes right under the compact bar", top(list) <= 48 * 3 + 3);

        page.findViewById(R.id.iv_back).performClick();
        assertTrue("back closes the page", page.isFinishing());
    }

    private static void assertHidden(MoreExpandContactsActivity page, int... ids) {
        for (int id : ids) {
            assertFalse(page.getResources().getResourceEntryName(id) + " hidden", page.findViewById(id).isShown());
        }
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View v) {
        return top(v) + v.getHeight();
    }
}

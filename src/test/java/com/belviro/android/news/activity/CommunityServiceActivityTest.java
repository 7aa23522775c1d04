package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;

import com.belviro.android.common.activity.WisdomWebActivity;
import com.belviro.android.common.fragment.CommunityAdministerFragment;
import com.belviro.collect_library.TestServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** The community service portal opens event reporting for its community. */
@RunWith(RobolectricTestRunner.class)
public class CommunityServiceActivityTest {

    @Test
    public void eventReportOpensForTheCommunity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityServiceActivity.class)
                .putExtra(CommunityServiceActivity.KEY_ID, "c88").putExtra(CommunityServiceActivity.KEY_NAME, "幸福社区");
        CommunityServiceActivity portal = Robolectric.buildActivity(CommunityServiceActivity.class, intent).setup().get();

        portal.findViewById(R.id.selectAddress).performClick();

        Intent web = shadowOf(portal).getNextStartedActivity();
        assertEquals(WisdomWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("事件上报", web.getStringExtra(WisdomWebActivity.KEY_TITLE));
        String url = web.getStringExtra(WisdomWebActivity.KEY_URL);
        assertTrue(url, url.contains("/eventReport?") && url.contains("communityId=c88"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnSearchOpensTheLatestPolicies() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityServiceActivity.class)
                .putExtra(CommunityServiceActivity.KEY_ID, "c88").putExtra(CommunityServiceActivity.KEY_NAME, "幸福社区");
        CommunityServiceActivity portal = Robolectric.buildActivity(CommunityServiceActivity.class, intent).setup().get();
        PhoneSize.assertOnScreenWithRoom(portal, R.id.mSearch);

        PhoneSize.tap(portal, portal.findViewById(R.id.mSearch));

        Intent web = shadowOf(portal).getNextStartedActivity();
        assertEquals(WisdomWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("最新政策", web.getStringExtra(WisdomWebActivity.KEY_TITLE));
        String url = web.getStringExtra(WisdomWebActivity.KEY_URL);
        assertTrue(url, url.contains("/searchList?") && url.contains("communityId=c88"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAdministerListPulledUpAddsItsNextPage() throws Exception {
        String page = "hmcsCommunity/consultation/frontPageList?communityId=c88&type=0&pageSize=100&pageNum=";
        TestServer.start(Map.of(page + "1", rows(1, 3), page + "2", rows(4, 2)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityServiceActivity.class)
                .putExtra(CommunityServiceActivity.KEY_ID, "c88").putExtra(CommunityServiceActivity.KEY_NAME, "幸福社区");
        CommunityServiceActivity portal = Robolectric.buildActivity(CommunityServiceActivity.class, intent).setup().get();
        Fragment administer = portal.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityAdministerFragment).findFirst().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) administer.requireView().findViewById(R.id.mRecyclerView)).getAdapter();
        TestServer.until(() -> list.getData().size() == 3);
        PhoneSize.frame(portal);

        PhoneSize.drag(portal, administer.requireView().findViewById(R.id.mRefresh), 0.9f, 0.1f);
        PhoneSize.frame(portal);
        TestServer.until(() -> list.getData().size() == 5);

        assertEquals(5, list.getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSearchResultsPulledUpAddTheirNextPage() throws Exception {
        String page = "hmcsCommunity/consultation/frontPageList?communityId=c88&type=1&pageSize=100&pageNum=";
        TestServer.start(Map.of(page + "1", rows(1, 12), page + "2", rows(13, 2)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrontPageListSeachActivity.class)
                .putExtra(FrontPageListSeachActivity.KEY_ID, "c88").putExtra(FrontPageListSeachActivity.KEY_NAME, "幸福社区");
        FrontPageListSeachActivity search = Robolectric.buildActivity(FrontPageListSeachActivity.class, intent).setup().get();
        RecyclerView rows = search.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        TestServer.until(() -> list.getData().size() == 12);
        PhoneSize.frame(search);

        // the list scrolled to its end by the finger; the frame after the scroll tells the refresh layout, which loads more
        for (int i = 0; i < 20 && rows.canScrollVertically(1); i++) {
            PhoneSize.drag(search, rows, 0.9f, 0.1f);
        }
        PhoneSize.frame(search);
        TestServer.until(() -> list.getData().size() == 14);

        assertEquals(14, list.getData().size());
    }

    private static String rows(int first, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            rows.append(i == first ? "" : ",").append("{\"id\":\"a").append(i).append("\",\"title\":\"咨询").append(i).append("\"}");
        }
        return "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":[" + rows + "]}}";
    }
}

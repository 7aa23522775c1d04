package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.fragment.CommunityManagerEventFragment;
import com.belviro.collect_library.TestServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * Community management opens on its four tabs, its home asks for the location, and it ignores the community's alarms in one
 * batch. At a phone's size (1080x1920) its home shows back, title, filter and 一键忽略 in the top bar, and its events
 * list, pulled down, asks the first page again and, scrolled to its end, asks the next.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityManagerActivityTest {

    @Test
    public void alarmsOfTheCommunityAreIgnoredInOneBatch() throws Exception {
        TestServer.start(Map.of("hmcsCommunity/alarm/batchIgnoreAlarm", "{\"code\":0,\"message\":\"ok\",\"result\":{}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityManagerActivity.class)
                .putExtra(CommunityManagerActivity.KEY_ID, "c88").putExtra(CommunityManagerActivity.KEY_NAME, "幸福社区");
        CommunityManagerActivity screen = Robolectric.buildActivity(CommunityManagerActivity.class, intent).setup().get();
        assertEquals(4, ((TabLayout) screen.findViewById(R.id.mTabLayout)).getTabCount());
        // the home tab, first visible, asks for the location it locates the community by
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        screen.findViewById(R.id.selectAddress).performClick();

        RecordedRequest sent = TestServer.request("hmcsCommunity/alarm/batchIgnoreAlarm");
        assertTrue(sent.getPath(), sent.getPath().contains("communityId=c88"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeShowsItsTopBarAtAPhonesSize() throws Exception {
        TestServer.start(Map.of());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityManagerActivity.class)
                .putExtra(CommunityManagerActivity.KEY_ID, "c88").putExtra(CommunityManagerActivity.KEY_NAME, "幸福社区");
        CommunityManagerActivity screen = Robolectric.buildActivity(CommunityManagerActivity.class, intent).setup().get();
        PhoneSize.assertOnScreenWithRoom(screen, R.id.mBack, R.id.mTitle, R.id.mFilter, R.id.selectAddress);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEventsArePulledToRefreshAndPagedAtTheirEnd() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"e").append(i).append("\",\"name\":\"事件").append(i).append("\",\"status\":1}");
        }
        TestServer.start(Map.of("hmcsCommunity/event/list", "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":[" + rows + "]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityManagerActivity.class)
                .putExtra(CommunityManagerActivity.KEY_ID, "c88").putExtra(CommunityManagerActivity.KEY_NAME, "幸福社区");
        CommunityManagerActivity screen = Robolectric.buildActivity(CommunityManagerActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        // the home page holds an mBodyRv of its own: the events list is the one in the events page
        RecyclerView events = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityManagerEventFragment).findFirst().get().requireView().findViewById(R.id.mBodyRv);
        TestServer.until(() -> ((BaseQuickAdapter<?, ?>) events.getAdapter()).getData().size() == 15);
        PhoneSize.frame(screen); // moves the pager to the events page
        assertTrue(events.getChildCount() >= 2);

        PhoneSize.drag(screen, events, 0.1f, 0.9f);
        assertTrue(TestServer.request("pageNum=1&pageSize=15").getPath().contains("communityId=c88"));
        // the header goes back half a second after the reply, then the list may load more
        TestServer.settle();
        TestServer.settle();

        // the list scrolled to its end by the finger; the frame after the scroll tells the refresh layout, which loads more
        for (int i = 0; i < 20 && events.canScrollVertically(1); i++) {
            PhoneSize.drag(screen, events, 0.9f, 0.1f);
        }
        TestServer.settle();
        assertFalse(events.canScrollVertically(1));
        PhoneSize.frame(screen);
        assertTrue(TestServer.request("pageNum=2&pageSize=15").getPath().contains("communityId=c88"));
    }
}

package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.TestServer;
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
 * P13.1: community management opens on its four tabs, its home asks for the location, and it ignores the community's alarms in one
 * batch. At a phone's size (1080x1920) its home shows back, title, filter and 一键忽略 in the top bar.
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
}

package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belviro.android.PhoneSize;

import com.belviro.android.common.activity.WisdomWebActivity;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
}

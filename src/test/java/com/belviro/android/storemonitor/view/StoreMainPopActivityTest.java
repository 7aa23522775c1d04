package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** The scheme chooser: one tab per scheme group the server sends. */
public class StoreMainPopActivityTest extends StoreMonitorTestBase {

    @Test
    public void aFourthGroupsTabOpensItsPage() throws Exception {
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupName\":\"场景群\",\"schemes\":[]},"
                + "{\"groupName\":\"设备群\",\"schemes\":[]},{\"groupName\":\"智能巡店\",\"schemes\":[]},"
                + "{\"groupName\":\"新群\",\"schemes\":[]}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMainPopActivity.class)
                .putExtra(StoreMainPopActivity.KEY_MOUDLE_ID, 12);

        StoreMainPopActivity pop = Robolectric.buildActivity(StoreMainPopActivity.class, intent).setup().get();
        settle();
        TabLayout tabs = pop.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(3).select();
        settle();
        assertEquals(3, ((ViewPager) pop.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** No groups from the server: the bundled titles show, and each page an empty list, with no failure. */
    @Test
    public void noGroupsShowsTheBundledTabsWithEmptyPages() throws Exception {
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMainPopActivity.class)
                .putExtra(StoreMainPopActivity.KEY_MOUDLE_ID, 12);

        StoreMainPopActivity pop = Robolectric.buildActivity(StoreMainPopActivity.class, intent).setup().get();
        settle();
        TabLayout tabs = pop.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        settle();
        RecyclerView schemes = pop.getFragments().get(1).getView().findViewById(R.id.mRvModule);
        assertEquals(0, schemes.getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());
    }
}

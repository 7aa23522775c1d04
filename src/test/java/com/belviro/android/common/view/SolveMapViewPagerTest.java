package com.belviro.android.common.view;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SolveMapViewPagerTest {

    @Test
    public void thePagerItselfDoesNotCountAsAMapSoItStillPages() {
        SolveMapViewPager pager = new SolveMapViewPager(RuntimeEnvironment.getApplication());

        // ViewPager asks this for itself, with checkV false, before taking a horizontal drag.
        assertFalse(pager.canScroll(pager, false, 30, 10, 10));
    }
}

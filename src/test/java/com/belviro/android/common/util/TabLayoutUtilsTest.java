package com.belviro.android.common.util;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutUtilsTest {

    @Test
    public void aTabLayoutWithoutTheOldStripFieldIsLeftAsItIs() {
        TabLayout tabs = new TabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        tabs.addTab(tabs.newTab().setText("A"));

        TabLayoutUtils.setIndicator(tabs, 20, 20);

        assertEquals(1, tabs.getTabCount());
    }
}

package com.belviro.android.common.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void aProductLinkWithATrailingSlashOpensNothingInsteadOfCrashing() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(UrlUtils.checkIsHmUrl("http://shop.example/product/detail/12/", app));

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

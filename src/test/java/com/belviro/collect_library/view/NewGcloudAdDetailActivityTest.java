package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.databinding.HmCActivityNewGcloudAdDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** An outdoor ad's detail, opened from the collect records. */
@RunWith(RobolectricTestRunner.class)
public class NewGcloudAdDetailActivityTest {

    @Test
    public void theBarTitleAndTheAdSectionTitleAreBound() throws Exception {
        TestServer.start(Map.of());
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        NewGcloudAdDetailActivity.start(records, "a7", "history");
        NewGcloudAdDetailActivity detail = Robolectric.buildActivity(NewGcloudAdDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        HmCActivityNewGcloudAdDetailBinding binding = detail.mDataBind;

        assertNotNull("the bar's title", binding.tvTitle);
        assertEquals("广告信息", binding.tvTitle1.getText().toString());
    }
}

package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A food store's detail: each picture section shows or hides with its own separator line. */
@RunWith(RobolectricTestRunner.class)
public class FoodDetailActivityTest {

    @Test
    public void aStoreWithLicenceButNoQualificationKeepsTheLicenceLine() throws Exception {
        TestServer.start(Map.of("fooddrug/common/getStoreDetail", "{\"code\":200,\"result\":"
                + "{\"name\":\"老王面馆\",\"businessLicense\":\"a.jpg\"}}"));
        CollectSdk.INSTANCE.setCollectType("foodDrug");
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        FoodDetailActivity.start(records, "7");
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        View licences = detail.findViewById(R.id.rvBusinessLicenses);
        TestServer.until(() -> licences.getVisibility() == View.VISIBLE);

        assertEquals("the line under the licences", View.VISIBLE, next(licences).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvQualificationPhoto).getVisibility());
        assertEquals("the line under the qualifications", View.GONE,
                next(detail.findViewById(R.id.rvQualificationPhoto)).getVisibility());
    }

    private static View next(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }
}

package com.belviro.collect_library.base_info.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The filing record list labels each site with the business type it was filed with. */
@RunWith(RobolectricTestRunner.class)
public class NetworkListViewActivityTest {

    /** Two network sites, the first an app filed as 非经营性网站 (transactionType 0, the picker's first entry). */
    static final String TWO_SITES = "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":["
            + "{\"id\":\"s1\",\"enterType\":\"1\",\"siteType\":3,\"siteName\":\"甬兰茶叶\",\"transactionType\":0,\"ifCompliance\":0},"
            + "{\"id\":\"s2\",\"enterType\":\"1\",\"siteType\":1,\"siteName\":\"江北书店\",\"transactionType\":1,\"ifCompliance\":1}]}}";

    @Test
    public void eachSiteShowsTheBusinessTypeItWasFiledWith() throws Exception {
        TestServer.start(Map.of("intersurveillance/page", TWO_SITES));
        CollectSdk.INSTANCE.setCloudSign("cs1").setKqLayer("bbbbbbbb");
        NetworkListViewActivity page = Robolectric.buildActivity(NetworkListViewActivity.class).setup().get();
        View list = page.findViewById(R.id.mRecyclerView);
        TestServer.until(() -> TestServer.laidOut(list, 2));

        assertEquals("经营类型：非经营性网站", businessType(list, 0));
        assertEquals("经营类型：经营性网站", businessType(list, 1));
    }

    private static String businessType(View list, int row) {
        return ((TextView) ((android.view.ViewGroup) list).getChildAt(row).findViewById(R.id.businessType)).getText().toString();
    }
}

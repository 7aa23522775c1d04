package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertFalse;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Agriculture: the farm goods mall, its recommendation group first. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalGoodsMallActivityTest {

    @Test
    public void opensWhenNoRecommendedTypeIsListed() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("/v3/productCategory/getFarmingCate", "{\"state\":0,\"resInfo\":[{\"text\":\"蔬菜\","
                + "\"childCates\":[{\"text\":\"叶菜\",\"layer\":\"aa\"},{\"text\":\"根茎\",\"layer\":\"ab\"}]}]}");
        replies.put("/v3/farmRecommendedProduct/getFarmRecommendedCate", "{\"state\":0,\"resInfo\":[]}");
        String url = TestServer.start(replies);
        MyApplication.MALL_HOST = url.substring(0, url.length() - 1);

        AgriculturalGoodsMallActivity mall = Robolectric.buildActivity(AgriculturalGoodsMallActivity.class).setup().get();
        TestServer.request("/v3/farmRecommendedProduct/getFarmRecommendedCate");
        TestServer.settle();

        assertFalse(mall.isFinishing());
    }
}

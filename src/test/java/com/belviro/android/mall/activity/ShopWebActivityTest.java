package com.belviro.android.mall.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A store page's link on the store host that names no goods file (a payment page) opens in the page. */
@RunWith(RobolectricTestRunner.class)
public class ShopWebActivityTest {

    @Test
    public void aStoreLinkWithoutAGoodsFileOpensInThePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopWebActivity.start(caller, "42", 0);
        ShopWebActivity shop = Robolectric.buildActivity(ShopWebActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView page = (WebView) ((ViewGroup) shop.findViewById(R.id.shop_ll)).getChildAt(0);

        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://cn.mall.example/pay"));
    }
}

package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belviro.android.mall.entity.ProductInfo;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P01.15: pick a colour and a quantity of a boutique product and put it in the cart. */
@RunWith(RobolectricTestRunner.class)
public class BoutiquePopActivityTest {

    private final Backend backend = new Backend();
    private final String mallHost = MyApplication.MALL_HOST;

    @Before
    public void startServer() throws Exception {
        backend.start();
        MyApplication.MALL_HOST = backend.server.url("/mall").toString();
    }

    @After
    public void stopServer() throws Exception {
        MyApplication.MALL_HOST = mallHost;
        backend.stop();
    }

    @Test
    public void pickedSpecGoesIntoTheCart() {
        backend.reply("/mall/productSpec/spec", "{\"state\":0,\"resInfo\":{\"specSku\":\"c1-s1\",\"color\":\"颜色\",\"size\":\"尺码\","
                + "\"colorNames\":[{\"sku\":\"c1\",\"value\":\"红\"},{\"sku\":\"c2\",\"value\":\"蓝\"}],"
                + "\"sizeNames\":[{\"sku\":\"s1\",\"value\":\"L\"}],"
                + "\"values\":[{\"sku\":\"c1-s1\",\"price\":88,\"stock\":5},{\"sku\":\"c2-s1\",\"price\":99,\"stock\":3}]}}")
                .reply("/mall/buyCart/inCart", "{\"state\":0,\"stateInfo\":\"success\"}");
        ProductInfo product = new ProductInfo();
        product.setProductId(42);
        product.setName("茶具");
        product.setSellPrice(88.0);
        BoutiquePopActivity screen = Robolectric.buildActivity(BoutiquePopActivity.class,
                new Intent().putExtra("data", product)).setup().get();
        backend.sent("/mall/productSpec/spec");
        TextView stock = screen.findViewById(R.id.id_stock);
        Backend.waitFor(() -> "5".contentEquals(stock.getText()));

        ((ViewGroup) screen.findViewById(R.id.item_gv_1)).getChildAt(1).performClick();
        assertEquals("3", stock.getText().toString());
        screen.findViewById(R.id.id_count_up).performClick();
        screen.findViewById(R.id.id_commit).performClick();

        String sent = backend.sent("/mall/buyCart/inCart");
        for (String field : new String[] {"productId", "42", "sku", "c2", "sku1", "s1", "amount", "2"}) {
            assertTrue(sent, sent.contains(field));
        }
        assertTrue(sent, sent.matches("(?s).*name=\"amount\".*\\r\\n\\r\\n2\\r\\n.*"));
        Backend.waitFor(screen::isFinishing);
        assertEquals("加入购物车成功", Backend.latestToast());
    }
}

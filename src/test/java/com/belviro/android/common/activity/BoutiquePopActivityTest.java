package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.TlsHosts;
import com.belviro.android.common.adapter.BoutiqueAdapter;
import com.belviro.android.mall.entity.ProductInfo;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The boutique list comes from the fixed mall host (through TlsHosts), under its bar and one
 * row of sort keys; a product's colour and quantity are picked and it goes into the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoutiquePopActivityTest {

    private final Backend backend = new Backend();
    private final TlsHosts boutique = new TlsHosts();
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
        boutique.stop();
    }

    @Test
    public void pickedSpecGoesIntoTheCart() throws Exception {
        boutique.start();
        boutique.reply("/product/v2/portal/searchList", "{\"code\":0,\"result\":{\"productDtoV2s\":[{\"productId\":42,"
                + "\"name\":\"茶具\",\"sellPrice\":88.0,\"type\":1}]}}");
        boutique.reply("/product/v2/portal/getAllBrand", "{\"code\":0,\"result\":{\"listBrand\":[]}}");
        backend.reply("/mall/productSpec/spec", "{\"state\":0,\"resInfo\":{\"specSku\":\"c1-s1\",\"color\":\"颜色\",\"size\":\"尺码\","
                + "\"colorNames\":[{\"sku\":\"c1\",\"value\":\"红\"},{\"sku\":\"c2\",\"value\":\"蓝\"}],"
                + "\"sizeNames\":[{\"sku\":\"s1\",\"value\":\"L\"}],"
                + "\"values\":[{\"sku\":\"c1-s1\",\"price\":88,\"stock\":5},{\"sku\":\"c2-s1\",\"price\":99,\"stock\":3}]}}")
                .reply("/mall/buyCart/inCart", "{\"state\":0,\"stateInfo\":\"success\"}");
        BoutiqueActivity list = Robolectric.buildActivity(BoutiqueActivity.class).setup().get();
        RecordedRequest searched = boutique.take("/product/v2/portal/searchList");
        HttpUrl search = TlsHosts.form(searched);
        RecyclerView products = list.findViewById(R.id.mRecyclerView);
        Backend.waitFor(() -> ((BoutiqueAdapter) products.getAdapter()).getData().size() == 1);
        int[] keys = {R.id.mComprehensive, R.id.mSalesVolume, R.id.mPriceTv, R.id.mScreenTv};
        PhoneSize.assertOnScreenWithRoom(list, R.id.mAppCompatIvBack, R.id.mSearchMall);
        PhoneSize.assertOnScreenWithRoom(list, keys);
        for (int key : keys) {
            assertEquals(top(list.findViewById(R.id.mComprehensive)), top(list.findViewById(key)));
        }
        assertTrue(PhoneSize.above(list.findViewById(R.id.mAppCompatIvBack), list.findViewById(R.id.mComprehensive)));
        assertTrue(PhoneSize.above(list.findViewById(R.id.mComprehensive), products));
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        View row = products.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("www.mall-site.example", TlsHosts.address(searched).host());
        assertEquals("1 15 5", search.queryParameter("pageNo") + " " + search.queryParameter("pageSize") + " " + search.queryParameter("type"));
        assertEquals("茶具 ￥88.00", ((TextView) row.findViewById(R.id.tvName)).getText() + " "
                + ((TextView) row.findViewById(R.id.tvSellPrice)).getText());

        row.findViewById(R.id.ivAddCart).performClick();
        BoutiquePopActivity screen = Robolectric.buildActivity(BoutiquePopActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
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

    @Test
    public void aSecondTryStillSendsThePickedSpec() throws Exception {
        backend.reply("/mall/productSpec/spec", "{\"state\":0,\"resInfo\":{\"specSku\":\"c1-s1\",\"color\":\"颜色\",\"size\":\"尺码\","
                + "\"colorNames\":[{\"sku\":\"c1\",\"value\":\"红\"},{\"sku\":\"c2\",\"value\":\"蓝\"}],"
                + "\"sizeNames\":[{\"sku\":\"s1\",\"value\":\"L\"}],"
                + "\"values\":[{\"sku\":\"c1-s1\",\"price\":88,\"stock\":5},{\"sku\":\"c2-s1\",\"price\":99,\"stock\":3}]}}")
                .reply("/mall/buyCart/inCart", "{\"state\":1,\"stateInfo\":\"fail\"}");
        ProductInfo product = new ProductInfo();
        product.setProductId(42);
        product.setName("茶具");
        product.setSellPrice(88.0);
        BoutiquePopActivity screen = Robolectric.buildActivity(BoutiquePopActivity.class,
                new Intent().putExtra("data", product)).setup().get();
        TextView stock = screen.findViewById(R.id.id_stock);
        Backend.waitFor(() -> "5".contentEquals(stock.getText()));

        screen.findViewById(R.id.id_commit).performClick();
        backend.sent("/mall/buyCart/inCart");
        assertTrue(!screen.isFinishing());
        screen.findViewById(R.id.id_commit).performClick();

        Backend.waitFor(() -> backend.seen.stream().filter(s -> s.startsWith("/mall/buyCart/inCart ")).count() == 2);
        String second = backend.seen.stream().filter(s -> s.startsWith("/mall/buyCart/inCart ")).skip(1).findFirst().get();
        assertTrue(second, second.matches("(?s).*name=\"sku\".*?\\r\\n\\r\\nc1\\r\\n.*"));
        assertTrue(second, second.matches("(?s).*name=\"sku1\".*?\\r\\n\\r\\ns1\\r\\n.*"));
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}

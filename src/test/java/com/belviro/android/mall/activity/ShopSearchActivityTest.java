package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.mall.adapter.CommodityAdapter;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Searching a shop's goods lists them, each row with its served picture beside its words and its promotion's words only when it has one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopSearchActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void aGoodsRowShowsItsPictureBesideItsWordsAndNoDiscountWordsWithoutAPromotion() throws Exception {
        int green = Color.rgb(0x2e, 0x9e, 0x5b);
        Dispatcher replies = hosts.server.getDispatcher();
        hosts.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return ServedHosts.url(request).encodedPath().endsWith(".png")
                        ? PhoneSize.picture(green)
                        : replies.dispatch(request);
            }
        });
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopSearchActivity.start(caller, "42", 0, false, 0);
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView goods = search.findViewById(R.id.shop_recyclerView);

        String tea = "{\"proId\":7,\"proName\":\"高山绿茶\",\"marketPrice\":32.0,\"sellPrice\":28.5,"
                + "\"promotionWay\":1,\"discount\":5.0,\"proImage\":\"http://goods.test/tea.png\"}";
        View row = searchFor(search, goods, "绿茶", tea + "," + tea);
        ImageView picture = row.findViewById(R.id.iv_commodity_pic);
        for (int i = 0; i < 500 && !PhoneSize.shows(picture, green); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the served picture", PhoneSize.shows(picture, green));
        PhoneSize.layOut(search);
        int[] at = new int[2], words = new int[2];
        picture.getLocationInWindow(at);
        row.findViewById(R.id.tv_commodity_title).getLocationInWindow(words);
        assertTrue("the picture beside the goods' words", at[0] + picture.getWidth() <= words[0]);
        PhoneSize.assertShownWithRoom(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_commodity_title));
        TextView reduce = row.findViewById(R.id.tv_reduce);
        assertTrue("the reduced row shows its 立减", reduce.isShown() && reduce.getText().toString().startsWith("立减"));

        // the same row, bound again to goods without a promotion
        row = searchFor(search, goods, "红茶", "{\"proId\":8,\"proName\":\"正山红茶\",\"marketPrice\":0,"
                + "\"sellPrice\":40.0,\"promotionWay\":0}");
        assertFalse("no 立减 on a row without a promotion", row.findViewById(R.id.tv_reduce).isShown());
        assertFalse("no 折 on a row without a promotion", row.findViewById(R.id.tv_discounts).isShown());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopSearchActivity.start(caller, "42", 0, false, 0);
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            page.append(i > 1 ? "," : "").append("{\"proId\":").append(i).append(",\"proName\":\"绿茶").append(i).append("\",\"marketPrice\":32.0,\"sellPrice\":28.5}");
        }
        searchFor(search, search.findViewById(R.id.shop_recyclerView), "绿茶", page.toString());

        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":1,\"stateInfo\":\"服务器繁忙\"}");
        search.getListDatas(false);
        assertEquals("2", ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("pageNo"));
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        search.getListDatas(false);
        assertEquals("the failed page again", "2",
                ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("pageNo"));
    }

    private View searchFor(ShopSearchActivity search, RecyclerView goods, String word, String oneGoods) throws Exception {
        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":0,\"resInfo\":[" + oneGoods + "]}");
        ((EditText) search.findViewById(R.id.shop_et_search)).setText(word);
        Thread.sleep(600); // the search button ignores a second tap within half a second
        search.findViewById(R.id.shop_tv_search).performClick();
        CommodityAdapter adapter = (CommodityAdapter) goods.getAdapter();
        for (int i = 0; i < 300 && (adapter.getData().isEmpty() || !adapter.getData().get(0).getProName().contains(word)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(word, ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("key"));
        PhoneSize.layOut(search);
        return goods.findViewHolderForAdapterPosition(0).itemView;
    }
}

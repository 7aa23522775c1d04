package com.belviro.android.agricultural.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** The agriculture home asks for the brand and poverty-help rows of the user's area; a product's cart button opens its spec sheet, which adds it to the cart and says so in a popup. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalMainActivityTest {

    @Test
    public void homeAsksForTheRowsOfTheArea() throws Exception {
        TestServer.start(Map.of("/app/front/index.do", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":{}}"));
        Robolectric.buildActivity(AgriculturalMainActivity.class).setup();

        RecordedRequest sent = TestServer.request("/app/front/index.do");
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("areaLayer=" + NewApplication.instance.getAreaEntity().getLayer()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aProductWithSpecsOpensItsSheetFromItsCartButtonAndIsAdded() throws Exception {
        User buyer = new User();
        buyer.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(buyer);
        NewApplication.instance.setLogin(true);
        TestServer.start(Map.of("/app/front/index.do", "{\"state\":0,\"resInfo\":{\"indexDTO\":{\"informations\":[],\"productVoteDtos\":[]}}}",
                "/v3/product/remoteFarmingProducts", "{\"state\":0,\"resInfo\":[{\"id\":31,\"name\":\"富硒大米\",\"sellPrice\":\"58.00\",\"sellCount\":\"12\",\"unit\":\"袋\"},"
                        + "{\"id\":32,\"name\":\"高山茶油\",\"sellPrice\":\"98.00\",\"sellCount\":\"7\",\"unit\":\"瓶\"}]}",
                "/productSpec/spec", "{\"state\":0,\"resInfo\":{\"name\":\"富硒大米\",\"code\":\"R31\",\"color\":\"规格\",\"colorNames\":[{\"sku\":\"c1\",\"value\":\"5斤\"},"
                        + "{\"sku\":\"c2\",\"value\":\"10斤\"}],\"sizeNames\":[],\"values\":[{\"sku\":\"c1\",\"price\":58,\"stock\":9},{\"sku\":\"c2\",\"price\":98,\"stock\":4}]}}",
                "/buyCart/inCart", "{\"state\":0,\"stateInfo\":\"success\"}",
                "/buyCart/goodsCount", "{\"state\":0,\"resInfo\":2}"));
        AgriculturalMainActivity home = Robolectric.buildActivity(AgriculturalMainActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getAdapter().getItemCount() >= 8);
        TestServer.settle();
        PhoneSize.layOut(home);
        rows.scrollBy(0, 1920);
        PhoneSize.layOut(home);
        View add = rows.findViewById(R.id.iv_add_shopping_cart);
        PhoneSize.assertShownWithRoom(add);
        PhoneSize.tap(home, add);

        TestServer.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.getRootView().layout(0, 0, 1080, 1920);
        assertEquals("9", ((TextView) sheet.findViewById(R.id.id_stock)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.id_count)).getText().toString());
        View commit = sheet.findViewById(R.id.id_commit);
        PhoneSize.assertShownWithRoom(commit);
        commit.performClick();
        String sent = java.net.URLDecoder.decode(TestServer.request("/buyCart/inCart").getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("sku=c1") && sent.contains("amount=1"));
        TestServer.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView() != sheet);
        View success = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        success.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        success.getRootView().layout(0, 0, success.getRootView().getMeasuredWidth(), success.getRootView().getMeasuredHeight());
        assertEquals(java.util.List.of("加入购物车成功"), PhoneSize.wordsShown(success));
    }

    /** The first weight and packing is sold out: the sheet marks the weight and packing it will add, not the chips at that value's index. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSpecSheetMarksTheSpecsItAdds() throws Exception {
        User buyer = new User();
        buyer.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(buyer);
        NewApplication.instance.setLogin(true);
        TestServer.start(Map.of("/app/front/index.do", "{\"state\":0,\"resInfo\":{\"indexDTO\":{\"informations\":[],\"productVoteDtos\":[]}}}",
                "/v3/product/remoteFarmingProducts", "{\"state\":0,\"resInfo\":[{\"id\":31,\"name\":\"富硒大米\",\"sellPrice\":\"58.00\"},{\"id\":32,\"name\":\"高山茶油\",\"sellPrice\":\"98.00\"}]}",
                "/productSpec/spec", "{\"state\":0,\"resInfo\":{\"name\":\"富硒大米\",\"color\":\"重量\",\"size\":\"包装\",\"colorNames\":[{\"sku\":\"c1\",\"value\":\"5斤\"},"
                        + "{\"sku\":\"c2\",\"value\":\"10斤\"}],\"sizeNames\":[{\"sku\":\"s1\",\"value\":\"袋装\"},{\"sku\":\"s2\",\"value\":\"盒装\"}],\"values\":["
                        + "{\"sku\":\"c1-s1\",\"price\":58,\"stock\":0},{\"sku\":\"c1-s2\",\"price\":60,\"stock\":6},{\"sku\":\"c2-s1\",\"price\":98,\"stock\":4}]}}",
                "/buyCart/goodsCount", "{\"state\":0,\"resInfo\":2}"));
        AgriculturalMainActivity home = Robolectric.buildActivity(AgriculturalMainActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.recyclerView);
        TestServer.until(() -> rows.getAdapter().getItemCount() >= 8);
        TestServer.settle();
        PhoneSize.layOut(home);
        rows.scrollBy(0, 1920);
        PhoneSize.layOut(home);
        PhoneSize.tap(home, rows.findViewById(R.id.iv_add_shopping_cart));

        TestServer.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.view.ViewGroup weights = sheet.findViewById(R.id.item_gv_1);
        android.view.ViewGroup packings = sheet.findViewById(R.id.item_gv_2);
        int marked = home.getColor(R.color.mid_item_search);
        assertEquals(java.util.List.of(marked, home.getColor(R.color.mall_spec_cell_text_color)), java.util.List.of(
                ((TextView) weights.getChildAt(0)).getCurrentTextColor(), ((TextView) weights.getChildAt(1)).getCurrentTextColor()));
        assertEquals(marked, ((TextView) packings.getChildAt(1)).getCurrentTextColor());
    }
}

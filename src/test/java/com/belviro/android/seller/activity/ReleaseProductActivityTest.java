package com.belviro.android.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Quick edit of a product loads it into the release form; a property typed into the form is
 * published with the loaded one, at a phone's size (1080x1920). The stock page (库存管理) shows its goods
 * rows, each count after its key (库存, 已售) and 远程发货 on the goods sent far, and opens and closes its category list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseProductActivityTest {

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
    public void quickEditLoadsTheProduct() throws Exception {
        hosts.reply("/product/detail20", "{\"state\":0,\"resInfo\":{\"currentDate\":\"2026-12-14 10:00:00\",\"proDetail\":{"
                + "\"id\":\"7\",\"code\":\"P7\",\"name\":\"高山绿茶\",\"sellPrice\":\"28.5\",\"marketPrice\":\"32\",\"unit\":\"盒\","
                + "\"cateLayerName\":\"茶叶\",\"categoryLayer\":\"a1\",\"images\":[],\"values\":[],\"colorNames\":[],\"sizeNames\":[]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseProductActivity.class).putExtra("pid", "7");

        ReleaseProductActivity release = Robolectric.buildActivity(ReleaseProductActivity.class, intent).setup().get();
        TextView title = release.findViewById(R.id.ed_pro_title);
        for (int i = 0; i < 300 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("7", ServedHosts.form(hosts.take("/product/detail20")).queryParameter("pid"));
        assertEquals("高山绿茶", title.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTypedPropertyReachesThePublishRequest() throws Exception {
        hosts.reply("/product/detail20", "{\"state\":0,\"resInfo\":{\"currentDate\":\"2026-12-14 10:00:00\",\"proDetail\":{"
                + "\"id\":\"7\",\"code\":\"P7\",\"name\":\"高山绿茶\",\"type\":0,\"sellPrice\":\"28.5\",\"totalCount\":\"100\","
                + "\"unit\":\"盒\",\"storeCateId\":3,\"cateLayerName\":\"茶叶\",\"categoryLayer\":\"a1\",\"descript\":\"<p>明前茶</p>\","
                + "\"images\":[\"http://img.example/p7.png\"],\"licenseInfo\":[],\"specTemp\":[{\"sku\":\"产地\",\"value\":\"杭州\"}]}}}");
        hosts.reply("/product/productPublish", "{\"state\":0,\"resInfo\":\"ok\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseProductActivity.class).putExtra("pid", "7");
        ReleaseProductActivity release = Robolectric.buildActivity(ReleaseProductActivity.class, intent).setup().get();
        LinearLayout properties = release.findViewById(R.id.ly_property_container);
        for (int i = 0; i < 300 && properties.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        release.findViewById(R.id.bt_add_property).performClick();
        View added = properties.getChildAt(1);
        ((EditText) added.findViewById(R.id.ed_pro_name)).setText("净含量");
        ((EditText) added.findViewById(R.id.ed_pro_value)).setText("250g");
        PhoneSize.layOut(release);
        List<View> fields = new ArrayList<>();
        shownFields(release.getWindow().getDecorView(), fields);
        assertEquals("a name and a value field in each of the two rows, none elsewhere", 4, fields.size());
        for (View field : fields) {
            assertTrue("the field stands in its property row", field.getParent().getParent() == properties);
            PhoneSize.assertShownWithRoom(field);
        }
        Thread.sleep(600); // the form takes a second tap within half a second for the first
        release.findViewById(R.id.bt_commit).performClick();

        String sent = published();
        assertTrue(sent, sent.contains("{\"sku\":\"产地\",\"value\":\"杭州\"") && sent.contains("{\"sku\":\"净含量\",\"value\":\"250g\""));
    }

    @Test
    public void aQuickEditTurnedOnceKeepsOneOfEachPropertyAndPicture() throws Exception {
        String detail = "{\"state\":0,\"resInfo\":{\"currentDate\":\"2026-12-14 10:00:00\",\"proDetail\":{"
                + "\"id\":\"7\",\"code\":\"P7\",\"name\":\"%s\",\"type\":0,\"sellPrice\":\"28.5\",\"totalCount\":\"100\","
                + "\"unit\":\"盒\",\"cateLayerName\":\"茶叶\",\"categoryLayer\":\"a1\",\"images\":[\"http://img.example/p7.png\"],"
                + "\"licenseInfo\":[],\"specTemp\":[{\"sku\":\"产地\",\"value\":\"杭州\"}]}}}";
        hosts.reply("/product/detail20", String.format(detail, "高山绿茶"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseProductActivity.class).putExtra("pid", "7");
        ActivityController<ReleaseProductActivity> controller = Robolectric.buildActivity(ReleaseProductActivity.class, intent).setup();
        for (int i = 0; i < 300 && ((LinearLayout) controller.get().findViewById(R.id.ly_property_container)).getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        hosts.reply("/product/detail20", String.format(detail, "明前绿茶")); // the detail asked again after the turn
        controller.recreate();
        ReleaseProductActivity release = controller.get();
        TextView title = release.findViewById(R.id.ed_pro_title);
        for (int i = 0; i < 300 && !"明前绿茶".equals(title.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("明前绿茶", title.getText().toString());
        assertEquals("one property row", 1, ((LinearLayout) release.findViewById(R.id.ly_property_container)).getChildCount());
        assertEquals("one picture before the add button", 2, ((LinearLayout) release.findViewById(R.id.ly_pic_container)).getChildCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStockPageShowsItsGoodsAndOpensAndClosesItsCategories() throws Exception {
        hosts.reply("/product/statsProCount", "{\"state\":0,\"resInfo\":{\"total\":3,\"P1\":3,\"P2\":0,\"P4\":0,\"auditCount\":0}}");
        String goods = "{\"id\":%d,\"name\":\"%s\",\"checkState\":1,\"remote\":%d,\"state\":1,\"totalCount\":100,\"sellCount\":5,\"unit\":\"盒\",\"sellPrice\":28.5}";
        hosts.reply("/product/getCateProList", "{\"state\":0,\"resInfo\":{\"isLastPage\":-1,\"pageNo\":1,\"list\":["
                + String.format(goods, 7, "高山绿茶", 2) + "," + String.format(goods, 8, "明前龙井", 1) + "," + String.format(goods, 9, "武夷岩茶", 2) + "]}}");
        hosts.reply("/storeCategory/cateList", "{\"state\":0,\"resInfo\":[{\"id\":3,\"name\":\"绿茶\"},{\"id\":4,\"name\":\"乌龙茶\"}]}");
        User seller = new User();
        NewApplication.instance.setCurrentUser(seller);
        NewApplication.instance.setHmtUser(new UserInfo());
        NewApplication.instance.setLogin(true);
        Intent sellerPage = new Intent(RuntimeEnvironment.getApplication(), MainMarketActivity.class)
                .putExtra("pageNum", MainMarketActivity.SELLER).putExtra("userState", MainMarketActivity.SELLER);
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class, sellerPage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(market.findViewById(R.id.mi_stock_contorl).isShown());
        market.findViewById(R.id.mi_stock_contorl).performClick();
        ManageStockActivity stock = Robolectric.buildActivity(ManageStockActivity.class, shadowOf(market).getNextStartedActivity()).setup().get();
        ListView goodsList = null;
        for (int i = 0; i < 300 && (goodsList == null || goodsList.getAdapter() == null || goodsList.getAdapter().getCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            goodsList = ((ViewGroup) stock.findViewById(R.id.vp_view)).findViewById(R.id.stock_listview);
        }

        PhoneSize.layOut(stock);
        assertEquals("库存管理", ((TextView) stock.findViewById(R.id.adress_name)).getText().toString());
        assertTrue(PhoneSize.above(stock.findViewById(R.id.back_malls), stock.findViewById(R.id.total_count)));
        List<View> names = new ArrayList<>();
        for (int i = 0; i < goodsList.getChildCount(); i++) {
            View name = goodsList.getChildAt(i).findViewById(R.id.id_goods_name);
            if (name != null && name.getHeight() > 0 && goodsList.getChildAt(i).getBottom() <= goodsList.getHeight()) names.add(name);
        }
        assertTrue("two or more goods rows whole on the screen: " + names.size(), names.size() >= 2);
        for (View name : names) {
            PhoneSize.assertShownWithRoom(name);
            View row = (View) name.getParent();
            String words = PhoneSize.wordsShown(row).toString();
            assertTrue("each count after its key: " + words, words.contains("库存, 100盒, 已售, 5盒"));
            TextView remote = row.findViewById(R.id.send_far); // 明前龙井 alone is not sent far
            assertEquals(!"明前龙井".equals(((TextView) name).getText().toString()), remote.isShown());
            if (remote.isShown()) {
                assertEquals("远程发货", remote.getText().toString());
                PhoneSize.assertShownWithRoom(remote);
            }
        }
        ListView categories = stock.findViewById(R.id.all_sort_listview);
        PhoneSize.tap(stock, stock.findViewById(R.id.all_sort));
        for (int i = 0; i < 300 && categories.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.assertOnScreenWithRoom(stock, R.id.all_sort_listview, R.id.all_sort);
        assertEquals(3, categories.getChildCount());
        PhoneSize.tap(stock, stock.findViewById(R.id.all_sort));
        PhoneSize.layOut(stock);
        assertTrue("the categories closed", !categories.isShown());
        PhoneSize.assertOnScreenWithRoom(stock, R.id.back_malls, R.id.rl_search, R.id.all_sort);
        for (int id : new int[] {R.id.ll_select_all, R.id.start_sale, R.id.from_sell, R.id.delete_sale}) {
            PhoneSize.assertShownWithRoom(stock.findViewById(id));
            assertTrue(stock.getResources().getResourceEntryName(id) + " has room", stock.findViewById(id).getWidth() >= 144);
        }
    }

    /** The body of the publish request, running the main looper while it waits: xUtils starts its calls there. */
    private String published() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            RecordedRequest request = hosts.server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (ServedHosts.url(request).encodedPath().endsWith("/product/productPublish")) {
                return request.getBody().readUtf8();
            }
        }
        throw new AssertionError("no publish request");
    }

    /** The attribute and spec fields shown on the form. */
    private static void shownFields(View view, List<View> found) {
        int id = view.getId();
        if (view.isShown() && (id == R.id.ed_pro_name || id == R.id.ed_pro_value || id == R.id.ed_spec)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownFields(((ViewGroup) view).getChildAt(i), found);
        }
    }
}

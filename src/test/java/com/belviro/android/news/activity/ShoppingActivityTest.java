package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.StoreListParam;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The shops near the user's area are listed with their distance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the stand-in layouts stack every view of the screen in one column
public class ShoppingActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> lists = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void nearbyShopsAreListed() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/fooddrug/app/localLabelStoreList")) {
                    lists.add(request.getPath());
                    return new MockResponse().setBody("{\"code\":0,\"result\":{\"stores\":[{\"id\":\"s1\",\"name\":\"老王茶庄\","
                            + "\"views\":3,\"distanceDesc\":\"1.2km\",\"kqName\":\"鼓楼区\",\"storeLocation\":\"中山路1号\",\"category\":1}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        StoreListParam nearby = new StoreListParam();
        nearby.setKqLayer("320100");
        ShoppingActivity shops = Robolectric.buildActivity(ShoppingActivity.class,
                new Intent().putExtra(ShoppingActivity.KEY_PARAM, nearby)).setup().get();

        String list = null;
        for (int i = 0; i < 300 && (list = lists.poll(10, TimeUnit.MILLISECONDS)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list, list.contains("kqLayer=320100") && list.contains("pageNum=1"));
        RecyclerView rows = shops.findViewById(R.id.mVRecyclerView);
        for (int i = 0; i < 300 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("老王茶庄", ((TextView) row.itemView.findViewById(R.id.mName)).getText().toString());
        assertEquals("1.2km    鼓楼区", ((TextView) row.itemView.findViewById(R.id.mDescribe)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAreaIsChangedFromTheLocationPicture() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/fooddrug/app/localLabelStoreList")) {
                    lists.add(request.getPath());
                    return new MockResponse().setBody("{\"code\":0,\"result\":{\"stores\":[]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        StoreListParam nearby = new StoreListParam();
        nearby.setKqLayer("320100");
        ShoppingActivity shops = Robolectric.buildActivity(ShoppingActivity.class,
                new Intent().putExtra(ShoppingActivity.KEY_PARAM, nearby)).setup().get();
        String list = null;
        for (int i = 0; i < 300 && (list = lists.poll(10, TimeUnit.MILLISECONDS)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list, list.contains("kqLayer=320100"));

        PhoneSize.assertOnScreenWithRoom(shops, R.id.mBack, R.id.mLocation);
        shops.findViewById(R.id.mLocation).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(shops).getNextStartedActivityForResult();
        assertEquals(MallChangeAddressActivity.class.getName(), picker.intent.getComponent().getClassName());
        AreaEntity area = new AreaEntity("320102", "玄武区", true);
        shadowOf(shops).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("areaEntity", area).putExtra("addressUrl", "320102"));
        ((SmartRefreshLayout) shops.findViewById(R.id.mRefreshLayout)).autoRefresh();
        list = "";
        for (int i = 0; i < 300 && !list.contains("kqLayer=320102"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String next = lists.poll(10, TimeUnit.MILLISECONDS);
            list = next == null ? list : next;
        }
        assertTrue(list, list.contains("kqLayer=320102") && list.contains("pageNum=1"));
    }

    @Test
    public void aSearchAsksTheAreaPickedOnIt() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/fooddrug/app/localLabelStoreList")) {
                    // the searches alone, not the shop list behind them
                    if (request.getPath().contains("searchKey=")) {
                        lists.add(request.getPath());
                    }
                    return new MockResponse().setBody("{\"code\":0,\"result\":{\"stores\":[{\"id\":\"s1\",\"name\":\"老王茶庄\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        StoreListParam nearby = new StoreListParam();
        nearby.setKqLayer("320100");
        ShoppingActivity shops = Robolectric.buildActivity(ShoppingActivity.class,
                new Intent().putExtra(ShoppingActivity.KEY_PARAM, nearby)).setup().get();
        shops.findViewById(R.id.mSearch).performClick();
        ShoppingSearchActivity search = Robolectric.buildActivity(ShoppingSearchActivity.class,
                shadowOf(shops).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.mEt)).setText("茶庄");
        String list = next();
        assertTrue(list, list.contains("pageNum=1"));

        search.findViewById(R.id.mTvSearch).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(MallChangeAddressActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(search).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("areaEntity", new AreaEntity("320102", "玄武区", true)).putExtra("addressUrl", "320102"));
        list = next();
        assertTrue(list, list.contains("kqLayer=320102") && list.contains("pageNum=1"));
        // a new key keeps the picked area
        ((EditText) search.findViewById(R.id.mEt)).setText("茶庄老王");
        list = next();
        assertTrue(list, list.contains("kqLayer=320102"));
    }

    /** The next store list asked of the server. */
    private String next() throws InterruptedException {
        String list = null;
        for (int i = 0; i < 300 && (list = lists.poll(10, TimeUnit.MILLISECONDS)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return String.valueOf(list);
    }
}

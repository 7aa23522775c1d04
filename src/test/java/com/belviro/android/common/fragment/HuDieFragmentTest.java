package com.belviro.android.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.chci.activity.MapChciActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SmartRegulationInfoActivity;
import com.belviro.android.mall.activity.EmptyShopWebActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.persenter.StoreTracksUtils;
import com.belviro.android.news.activity.DcActivity;
import com.belviro.android.news.activity.Load3dWebActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.activity.PpActivity;
import com.belviro.android.news.activity.ShareDigitalCopyrightActivity;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.slidemove.library.view.LoopRotarySwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/**
 * The home hub's ring and its menu (the first tab tapped again) open the platforms. Visited
 * shops fill the strip of recent shops and apps, which folds away in the main screen's app bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HuDieFragmentTest {

    private MainActivity main;
    private HuDieFragment hub;

    @Before
    public void openMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", Context.MODE_PRIVATE)
                .edit().putString("guide_activity", "false").commit();
        NewApplication.instance.setLogin(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        hub = (HuDieFragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 0);
    }

    @Test
    public void theRingShowsItsItemsWholeAndItsTerminalMapOpens() {
        PhoneSize.layOut(main);
        LoopRotarySwitchView ring = hub.getView().findViewById(R.id.lp_rs);
        assertEquals(6, ring.getChildCount());
        PhoneSize.assertShownWithRoom(ring);
        for (int i = 0; i < ring.getChildCount(); i++) {
            View each = ring.getChildAt(i);
            float middle = each.getTop() + each.getTranslationY() + each.getHeight() / 2f;
            float half = each.getHeight() * each.getScaleY() / 2f;
            assertTrue("ring item " + i + " drawn whole", middle - half >= 0 && middle + half <= ring.getHeight());
        }
        // the hub's words below the ring keep their room (the hub scrolls)
        ViewGroup column = (ViewGroup) ring.getParent();
        for (int i = column.indexOfChild(ring) + 1; i < column.getChildCount(); i++) {
            View below = column.getChildAt(i);
            if (below instanceof TextView && below.getVisibility() == View.VISIBLE) assertTrue(below.getHeight() > 0);
        }
        View item = ring.getChildAt(3);
        assertEquals(List.of("云终端"), PhoneSize.wordsShown(item)); // the name of the page it opens
        float x = item.getLeft() + item.getTranslationX() + item.getWidth() / 2f;
        float y = item.getTop() + item.getTranslationY() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        android.content.Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MapChciActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("client", started.getStringExtra("home"));
    }

    @Test
    public void eachItemOfTheMenuReadsThePageItOpens() {
        int[] rows = {R.id.rl_shop, R.id.rl_news, R.id.rl_hangye, R.id.rl_mall, R.id.rl_yunshuo, R.id.rl_zhongduan};
        String[] words = {"智慧监管", "数字中国", "鸿蒙通", "党建引领", "广告DSP", "三线至尊"};
        Class<?>[] pages = {SmartRegulationInfoActivity.class, DcActivity.class, Load3dWebActivity.class,
                PpActivity.class, ShareDigitalCopyrightActivity.class, EmptyShopWebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.tablayout.getTabAt(0).getCustomView().performClick();
            assertTrue(hub.menuPop.isShowing());
            View menu = hub.menuPop.getContentView();
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            menu.layout(0, 0, 1080, menu.getMeasuredHeight());
            View row = menu.findViewById(rows[i]);
            assertEquals(List.of(words[i]), PhoneSize.wordsShown(row));

            row.performClick();
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertFalse(hub.menuPop.isShowing());
        }
    }

    @Test
    public void threeVisitedShopsLeaveTheHubItsWordsWithRoom() throws Exception {
        for (int i = 1; i <= 3; i++) {
            StoreTracksUtils.INSTANCE.saveVisitTrack("s" + i, "店铺" + i, "");
        }
        RecyclerView tracks = main.findViewById(R.id.recy_tracks);
        // the store's change reaches the main screen 400 ms later: 最近访问商城, three shops, 我的应用, eight apps
        for (int wait = 0; wait < 60 && tracks.getAdapter().getItemCount() < 13; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(13, tracks.getAdapter().getItemCount());

        PhoneSize.frame(main);
        for (int id : new int[]{R.id.view_down, R.id.tv_text1, R.id.tv_text2}) {
            TextView word = hub.getView().findViewById(id);
            PhoneSize.assertShownWithRoom(word);
            assertTrue(word.getText() + " has a line's height", word.getHeight() >= word.getLineHeight());
        }

        // opened, the strip lies whole on the screen above the hub, drawn in full; its 返回 folds it again
        AppBarLayout bar = main.findViewById(R.id.appbar);
        bar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.frame(main);
        assertEquals("the opened strip is drawn", 1f, main.findViewById(R.id.ns_content).getAlpha(), 0.01f);
        PhoneSize.assertShownWithRoom(tracks.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.tv_store_name));
        PhoneSize.assertOnScreenWithRoom(main, R.id.tv_back_main);
        main.findViewById(R.id.tv_back_main).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.main_view).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.frame(main);
        assertEquals("the strip folds above the screen", -bar.getTotalScrollRange(), bar.getTop());
        for (int id : new int[]{R.id.view_down, R.id.tv_text1, R.id.tv_text2}) {
            PhoneSize.assertShownWithRoom(hub.getView().findViewById(id));
        }
    }

    @Test
    public void aProductLinkOnTheCloudTerminalPageOpensTheProduct() {
        main.tablayout.getTabAt(0).getCustomView().performClick();
        hub.menuPop.getContentView().findViewById(R.id.rl_hangye).performClick();
        android.content.Intent started = shadowOf(main).getNextStartedActivity();
        Load3dWebActivity page = Robolectric.buildActivity(Load3dWebActivity.class, started).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.mWebRoot)).getChildAt(0);

        // a product link without the area-layer parameter
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://mall.example/productDetails?productId=12"));
        android.content.Intent product = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(12, (int) ((ProductInfo) product.getSerializableExtra("productInfo")).getProductId());
    }
}

package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The favourites' two tabs stand worded under the bar; tapping 商品 moves to the goods page and marks it. */
@RunWith(RobolectricTestRunner.class)
public class MyFavoriteActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingTheGoodsTabShowsTheGoodsPage() {
        MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        PhoneSize.frame(favourites);
        TextView shops = favourites.findViewById(R.id.name_shop);
        TextView goods = favourites.findViewById(R.id.name_goods);
        ViewPager pages = favourites.findViewById(R.id.my_view_page);
        int[] tab = new int[2], page = new int[2];
        goods.getLocationInWindow(tab);
        pages.getLocationInWindow(page);
        assertTrue(tab[1] + goods.getHeight() <= page[1] && pages.getHeight() > 1000);

        PhoneSize.tap(favourites, goods);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pages.getCurrentItem());
        assertEquals(favourites.getResources().getColor(R.color.mall_bg), goods.getCurrentTextColor());
        assertEquals(favourites.getResources().getColor(R.color.release_top_text_color), shops.getCurrentTextColor());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.line_right).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.line_left).getVisibility());
        assertEquals("编辑", ((TextView) favourites.findViewById(R.id.top_iv_right3)).getText().toString());
    }

    @Test
    public void theShopsCanBeEditedBeforeTheirListHasCome() throws Exception {
        ServedHosts hosts = new ServedHosts().start(); // it serves no list
        try {
            MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
            TextView edit = favourites.findViewById(R.id.top_iv_right3);
            edit.performClick();
            assertEquals("完成", edit.getText().toString());
            edit.performClick();
            assertEquals("编辑", edit.getText().toString());
        } finally {
            hosts.stop();
        }
    }

    @Test
    public void theGoodsCanBeEditedBeforeTheirListHasCome() throws Exception {
        ServedHosts hosts = new ServedHosts().start(); // it serves no list
        try {
            MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
            favourites.findViewById(R.id.name_goods).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView edit = favourites.findViewById(R.id.top_iv_right3);
            edit.performClick();
            assertEquals("完成", edit.getText().toString());
            edit.performClick();
            assertEquals("编辑", edit.getText().toString());
        } finally {
            hosts.stop();
        }
    }
}

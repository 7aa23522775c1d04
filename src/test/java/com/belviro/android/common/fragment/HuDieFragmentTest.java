package com.belviro.android.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belviro.android.chci.activity.MapChciActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.news.activity.DcActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.activity.PpActivity;
import com.example.com.belviro.R;
import com.slidemove.library.view.LoopRotarySwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P02.2: the home hub's ring and its menu (the first tab tapped again) open the platforms. */
@RunWith(RobolectricTestRunner.class)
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
    public void tappingTheRingItemOfTheTerminalMapOpensIt() {
        LoopRotarySwitchView ring = hub.getView().findViewById(R.id.lp_rs);
        assertEquals(6, ring.getChildCount());
        View item = ring.getChildAt(3);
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
    public void theMenuOfTheFirstTabOpensThePartyAndNewsHubs() {
        main.tablayout.getTabAt(0).getCustomView().performClick();
        assertTrue(hub.menuPop.isShowing());

        hub.menuPop.getContentView().findViewById(R.id.rl_news).performClick();
        assertEquals(DcActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!hub.menuPop.isShowing());

        main.tablayout.getTabAt(0).getCustomView().performClick();
        hub.menuPop.getContentView().findViewById(R.id.rl_mall).performClick();
        assertEquals(PpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

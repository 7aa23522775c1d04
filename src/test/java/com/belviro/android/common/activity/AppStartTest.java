package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belviro.android.common.fragment.HuDieFragment;
import com.belviro.android.news.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app started as the launcher starts it: NewApplication, then SplashActivity and the screen it
 * routes to. `mvn test -Dtest=AppStartTest` prints each screen reached and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsTheGuideAndItsSkipLeadsToLogin() {
        Activity guide = open(fromSplash(), GuideActivity.class);

        guide.findViewById(com.example.com.belviro.R.id.tiaoguo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        open(shadowOf(guide).getNextStartedActivity(), LoginActivity.class);
    }

    @Test
    public void noUserStoredOpensLogin() {
        guideSeen();

        open(fromSplash(), LoginActivity.class);
    }

    @Test
    public void storedUserOpensMainWithItsFourTabsAndTheHub() {
        guideSeen();
        NewApplication.instance.setLogin(true);

        MainActivity main = (MainActivity) open(fromSplash(), MainActivity.class);

        assertEquals(4, main.tablayout.getTabCount());
        Fragment first = (Fragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 0);
        assertTrue(first instanceof HuDieFragment);
    }

    private static void guideSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", Context.MODE_PRIVATE)
                .edit().putString("guide_activity", "false").commit();
    }

    /** Starts SplashActivity from the launcher intent and returns the screen it starts next. */
    private static Intent fromSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Activity open(Intent next, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + expected.getSimpleName() + texts);
        return screen;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.append("\n  ").append(text);
            }
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() == 0 && hint != null && hint.length() > 0) {
                texts.append("\n  [").append(hint).append(']');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

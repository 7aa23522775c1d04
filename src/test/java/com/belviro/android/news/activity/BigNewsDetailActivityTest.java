package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * At a phone's size (1080x1920) an article opens without the failure notice: back, 资讯详情 and share sit in the
 * title bar, the article's web view takes the room below it down to the comment bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigNewsDetailActivityTest {

    @Test
    public void anArticleOpensWithoutTheFailureNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigNewsDetailActivity.class).putExtra("infoId", "42");
        BigNewsDetailActivity article = Robolectric.buildActivity(BigNewsDetailActivity.class, intent).setup().get();

        PhoneSize.assertOnScreenWithRoom(article, R.id.iv_back, R.id.tv_title, R.id.iv_right, R.id.web_root, R.id.fl_write_comment);
        assertEquals("资讯详情", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(article.findViewById(R.id.rl_loading_failue).isShown());
        View bar = article.findViewById(R.id.include);
        View web = article.findViewById(R.id.web_root);
        int[] barAt = new int[2];
        int[] webAt = new int[2];
        bar.getLocationInWindow(barAt);
        web.getLocationInWindow(webAt);
        assertEquals(barAt[1] + bar.getHeight(), webAt[1]);
        assertTrue("the article has most of the screen: " + web.getHeight(), web.getHeight() > 1920 / 2);
        // the bound back arrow closes the article
        article.findViewById(R.id.iv_back).performClick();
        assertTrue(article.isFinishing());
    }
}

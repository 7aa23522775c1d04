package com.belviro.android.chci.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Previewing an edited article opens the preview page, whose page takes the room between
 * its title rows and back/选择模板 at a phone's size. (Robolectric measures a WebView at 0 px, so
 * the page's holder is judged.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {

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
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePageTakesTheRoomBetweenItsTitleAndItsButtons() throws Exception {
        hosts.reply("/phone/get.vhtm", "{\"state\":0,\"resInfo\":{\"infoId\":\"33\",\"title\":\"新店开业\","
                + "\"imageLink\":\"http://api.release.example/cover.png\",\"content\":[{\"fileType\":1,\"text\":\"春耕开始了\"}]}}");
        hosts.reply("/phone/preview.vhtm", "{\"state\":0,\"resInfo\":{\"infoId\":33,\"previewUrl\":\"http://api.release.example/preview/33.html\"}}");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), QuickReleaseActivity.class).putExtra("infoId", "33");
        QuickReleaseActivity editor = Robolectric.buildActivity(QuickReleaseActivity.class, edit).setup().get();
        TextView title = editor.findViewById(R.id.qk_head_title);
        for (int i = 0; i < 300 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        editor.findViewById(R.id.qk_preview).performClick();
        Intent preview = null;
        for (int i = 0; i < 300 && preview == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            preview = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(ReviewActivity.class.getName(), preview.getComponent().getClassName());
        ReviewActivity page = Robolectric.buildActivity(ReviewActivity.class, preview).setup().get();

        PhoneSize.assertOnScreenWithRoom(page, R.id.tv_title, R.id.tv_right_round, R.id.iv_back, R.id.fl_set_template);
        View holder = page.findViewById(R.id.web_root);
        assertEquals(page.findViewById(R.id.tv_right_round).getBottom(), holder.getTop());
        assertEquals(page.findViewById(R.id.fl_set_template).getTop(), holder.getBottom());
        assertTrue("back above the title", page.findViewById(R.id.iv_back).getBottom() <= page.findViewById(R.id.tv_title).getTop());
        assertTrue("the page has most of the screen", holder.getHeight() > 1920 / 2);
    }
}

package com.belviro.android.chci.release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a published article loads it from the release server into the editor. */
@RunWith(RobolectricTestRunner.class)
public class QuickReleaseActivityTest {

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
    public void loadsTheArticleToEdit() throws Exception {
        hosts.reply("/phone/get.vhtm", "{\"state\":0,\"resInfo\":{\"infoId\":\"33\",\"title\":\"新店开业\",\"content\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickReleaseActivity.class).putExtra("infoId", "33");

        QuickReleaseActivity editor = Robolectric.buildActivity(QuickReleaseActivity.class, intent).setup().get();
        TextView title = editor.findViewById(R.id.qk_head_title);
        for (int i = 0; i < 300 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("33", ServedHosts.url(hosts.take("/phone/get.vhtm")).queryParameter("infoId"));
        assertEquals("新店开业", title.getText().toString());
    }
}

package com.belviro.android.seller.activity;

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

/** P06.12: quick edit of a product loads it into the release form. */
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
}

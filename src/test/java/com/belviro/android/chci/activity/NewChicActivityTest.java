package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cloud-terminal list of the current area, loaded from the terminal server. */
@RunWith(RobolectricTestRunner.class)
public class NewChicActivityTest {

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
    public void listsTheTerminalsOfTheArea() throws Exception {
        hosts.reply("/jsonListSpace.vhtm", "{\"resultSet\":{\"total\":1,\"listSpace\":[{\"layer\":\"hd01\","
                + "\"siteName\":\"河东便民站\",\"linkman\":\"王宁\",\"telephone\":\"02588886666\"}]}}");

        NewChicActivity screen = Robolectric.buildActivity(NewChicActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_chci);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        RecordedRequest request = hosts.take("/jsonListSpace.vhtm");
        assertEquals("m.service.example", ServedHosts.url(request).host());
        HttpUrl form = ServedHosts.form(request);
        assertEquals("bbbbbbbb", form.queryParameter("kqLayer"));
        assertEquals("1", form.queryParameter("pageNo"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("河东便民站", ((TextView) row.findViewById(R.id.tv_unit_name)).getText().toString());
        assertEquals("王宁", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("河东便民站", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_no_chci).getVisibility());
    }

    @Test
    public void aTerminalWithAShopOffersItsShop() throws Exception {
        hosts.reply("/jsonListSpace.vhtm", "{\"resultSet\":{\"total\":1,\"listSpace\":[{\"layer\":\"hd01\","
                + "\"siteName\":\"河东便民站\",\"openedShop\":1}]}}");

        NewChicActivity screen = Robolectric.buildActivity(NewChicActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_chci);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        TextView shop = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_apply_store);
        assertEquals(View.VISIBLE, shop.getVisibility());
        assertEquals("逛商城", shop.getText().toString());
    }
}

package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remote products are offered by category, recommended ones first. */
@RunWith(RobolectricTestRunner.class)
public class RemoteProActivityTest {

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
    public void listsRemoteProductsByCategory() throws Exception {
        hosts.reply("/productCategory/areaRemoteCates", "{\"resInfo\":[{\"text\":\"茶叶\",\"layer\":\"a1\",\"childCates\":[]}]}");
        hosts.reply("/product/remoteProducts", "{\"resInfo\":{\"isLastPage\":-1,\"list\":["
                + "{\"id\":7,\"name\":\"高山绿茶\",\"sellPrice\":28.5,\"marketPrice\":32.0,\"unit\":\"盒\"}]}}");

        RemoteProActivity remote = Robolectric.buildActivity(RemoteProActivity.class).setup().get();
        RecyclerView products = remote.findViewById(R.id.rc_pro);
        for (int i = 0; i < 300 && (products.getAdapter() == null || products.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("bbbbbbbb", ServedHosts.form(hosts.take("/product/remoteProducts")).queryParameter("areaLayer"));
        TabLayout tabs = remote.findViewById(R.id.tl_first_lable);
        assertEquals("茶叶", ((TextView) tabs.getTabAt(tabs.getTabCount() - 1).getCustomView()
                .findViewById(R.id.tv_tab_title)).getText().toString());
        products.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        products.layout(0, 0, 1000, 2000);
        assertEquals("高山绿茶", ((TextView) products.findViewById(R.id.tv_name)).getText().toString());
    }
}

package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The farm-cloud grid follows the picked area and opens that area's pages. */
@RunWith(RobolectricTestRunner.class)
public class SanNongMainActivity1Test {

    @Test
    public void aPickedAreaLeadsTheTilesToItsPages() {
        SanNongMainActivity1 farm = Robolectric.buildActivity(SanNongMainActivity1.class).setup().get();

        farm.findViewById(R.id.ly_select_location).performClick();
        Intent picker = shadowOf(farm).getNextStartedActivity();
        assertEquals(MallChangeAddressActivity.class.getName(), picker.getComponent().getClassName());
        AreaEntity jiangsu = new AreaEntity();
        jiangsu.setName("江苏省");
        jiangsu.setLayer("bbbbbbbbaaaa");
        jiangsu.setDomain("js");
        shadowOf(farm).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("lastName", "江苏省")
                .putExtra("addressUrl", "bbbbbbbbaaaa").putExtra("domain", "js").putExtra("areaEntity", jiangsu));
        assertEquals("江苏省三农云平台", ((TextView) farm.findViewById(R.id.tv_title)).getText().toString());

        farm.findViewById(R.id.ll_2).performClick();
        Intent products = shadowOf(farm).getNextStartedActivity();
        assertEquals(SannongDetailActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("http://farm.platform.example/js_cp.vhtm", products.getStringExtra("url"));
    }
}

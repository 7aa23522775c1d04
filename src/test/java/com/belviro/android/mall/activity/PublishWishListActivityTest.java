package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belviro.android.PhoneSize;
import com.example.com.belviro.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The wish form asks for the area (所在地区, 选择地址) before the detailed address, above 发布. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishWishListActivityTest {

    @Test
    public void theAreaComesBeforeTheAddressAndPublish() {
        Activity form = Robolectric.buildActivity(PublishWishListActivity.class).setup().get();

        PhoneSize.assertOnScreenWithRoom(form, R.id.ll_changeaddress, R.id.ll_select_address, R.id.et_address, R.id.publish_wish);
        assertEquals(List.of("选择地址"), PhoneSize.wordsShown(form.findViewById(R.id.ll_select_address)));
        assertTrue(PhoneSize.above(form.findViewById(R.id.ll_changeaddress), form.findViewById(R.id.et_address)));
        assertTrue(PhoneSize.above(form.findViewById(R.id.ll_select_address), form.findViewById(R.id.et_address)));
        assertTrue(PhoneSize.above(form.findViewById(R.id.et_address), form.findViewById(R.id.publish_wish)));
    }
}

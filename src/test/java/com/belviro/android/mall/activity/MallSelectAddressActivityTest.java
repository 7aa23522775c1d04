package com.belviro.android.mall.activity;

import static org.junit.Assert.assertTrue;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The market's address chooser opens on its province row, and its back bar closes it. */
@RunWith(RobolectricTestRunner.class)
public class MallSelectAddressActivityTest {

    @Test
    public void opensOnTheProvinceRowAndBackClosesIt() {
        MallSelectAddressActivity select = Robolectric.buildActivity(MallSelectAddressActivity.class).setup().get();
        assertTrue(select.findViewById(R.id.ll_province).isShown());
        select.findViewById(R.id.rl_top).performClick();
        assertTrue(select.isFinishing());
    }
}

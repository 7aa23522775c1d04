package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belviro.collect_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** P11.7: the custom application form opens under its title and asks for a type before sending. */
@RunWith(RobolectricTestRunner.class)
public class CustomCardActivityTest {

    @Test
    public void formAsksForATypeBeforeSending() {
        CustomCardActivity form = Robolectric.buildActivity(CustomCardActivity.class).setup().get();
        assertEquals("自定义申请单", ((TextView) form.findViewById(R.id.tv_top)).getText().toString());

        form.findViewById(R.id.bt_commit).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // the app's ToastUtils shows the text in a view of its own
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请选择申请类型", message.getText().toString());
    }
}

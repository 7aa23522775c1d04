package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** While registering, before any user is logged in, the chosen head picture goes back to the registration form. */
@RunWith(RobolectricTestRunner.class)
public class ChangeHeadPicTest {

    @Test
    public void aNewAccountGetsItsPictureBack() {
        NewApplication.instance.setHmtUser(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeHeadPic.class)
                .putExtra("from", "regeistAccount")
                .putExtra("headPicUrl", "/head/7.png");
        ChangeHeadPic screen = Robolectric.buildActivity(ChangeHeadPic.class, intent).setup().get();

        screen.findViewById(R.id.right_now_text).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("/head/7.png", shadow.getResultIntent().getStringExtra("headPic"));
        assertTrue(screen.isFinishing());
    }
}

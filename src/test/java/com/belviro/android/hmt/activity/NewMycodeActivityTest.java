package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My QR code screen, opened once the stored user is gone, says the login has expired. */
@RunWith(RobolectricTestRunner.class)
public class NewMycodeActivityTest {

    @Test
    public void withoutAStoredUserTheScreenSaysTheLoginExpired() {
        NewApplication.instance.setHmtUser(null);

        NewMycodeActivity code = Robolectric.buildActivity(NewMycodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(code.getString(R.string.login_expire), toast.getText().toString());
    }
}

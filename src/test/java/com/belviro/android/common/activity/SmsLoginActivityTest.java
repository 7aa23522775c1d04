package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS-voucher screen: a bad number is refused, a good one starts the two-minute resend countdown. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginActivityTest {

    @Test
    public void validNumberStartsTheResendCountdown() {
        Activity screen = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        assertEquals("短信凭证登录", ((TextView) screen.findViewById(R.id.adress_name)).getText().toString());
        EditText phone = screen.findViewById(R.id.phone_number);
        Button send = screen.findViewById(R.id.send);

        phone.setText("1380013");
        send.performClick();
        assertEquals("请输入有效的手机号码", Backend.latestToast());

        phone.setText("13800138000");
        send.performClick();
        Backend.waitFor(() -> send.getText().toString().endsWith("秒"));
        assertEquals("120秒", send.getText().toString());
        assertFalse(send.isClickable());
    }
}

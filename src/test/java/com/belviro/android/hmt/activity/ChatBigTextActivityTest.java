package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A double-tapped chat text opens full screen, and a tap closes it again. */
@RunWith(RobolectricTestRunner.class)
public class ChatBigTextActivityTest {

    @Test
    public void showsTheTextAndClosesOnTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatBigTextActivity.class)
                .putExtra("content", "Meet at the north gate at ten");
        ChatBigTextActivity screen = Robolectric.buildActivity(ChatBigTextActivity.class, intent).setup().get();

        TextView text = screen.findViewById(R.id.tv_big_text);
        assertEquals("Meet at the north gate at ten", text.getText().toString());
        text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}

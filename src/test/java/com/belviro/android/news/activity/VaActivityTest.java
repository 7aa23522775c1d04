package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P02.17: a text of at least eight characters goes back to the caller to be broadcast. */
@RunWith(RobolectricTestRunner.class)
public class VaActivityTest {

    @Test
    public void theTypedTextIsReturnedForBroadcast() {
        VaActivity va = Robolectric.buildActivity(VaActivity.class).setup().get();

        ((EditText) va.findViewById(R.id.mEditText)).setText("  今晚八点闭店盘点  ");
        assertEquals("12/100", ((TextView) va.findViewById(R.id.mTitle3)).getText().toString());
        va.findViewById(R.id.mBtn).performClick();

        assertTrue(va.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(va).getResultCode());
        assertEquals("今晚八点闭店盘点", shadowOf(va).getResultIntent().getStringExtra(VaActivity.CONTENT));
    }
}

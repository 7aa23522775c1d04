package com.belviro.android.mall.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belviro.android.mall.activity.MallChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest who contacts customer service is taken to the web chat with that service. */
@RunWith(RobolectricTestRunner.class)
public class ContactSellerUtilsTest {

    @Test
    public void aGuestContactingTheServiceOpensTheWebChat() {
        ContactSellerUtils.contactServer("hd42");

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hd42", chat.getStringExtra("userId"));
    }
}

package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A supervisor opens an ordinary store's detail from the collect records. */
@RunWith(RobolectricTestRunner.class)
public class HmcNewOtherStoreDetailActivityTest {

    /** Tapping the store's phone number opens the dialer with that number. */
    @Test
    public void tappingThePhoneNumberOpensTheDialer() throws Exception {
        TestServer.start(Map.of("getStoreDetail/s9", "{\"code\":200,\"result\":{\"storeName\":\"东街便利店\",\"phone\":\"13900000000\"}}"));
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("otherStores").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1");
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        HmcNewOtherStoreDetailActivity.start(records, "s9");
        HmcNewOtherStoreDetailActivity detail = Robolectric.buildActivity(HmcNewOtherStoreDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        TextView phone = detail.findViewById(R.id.tvPhoneValue);
        TestServer.until(() -> "13900000000".contentEquals(phone.getText()));

        phone.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }
}

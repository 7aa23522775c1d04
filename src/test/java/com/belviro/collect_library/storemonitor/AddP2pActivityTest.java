package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Searching the LAN for P2P cameras. The P2P SDK stand-in finds none, so after its five
 * seconds the screen says so and offers to search again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddP2pActivityTest {

    @Test
    public void aSearchThatFindsNothingOffersToSearchAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddP2pActivity.class)
                .putExtra("param", new HmCDeviceAddParam());
        AddP2pActivity activity = Robolectric.buildActivity(AddP2pActivity.class, intent).setup().get();

        activity.findViewById(R.id.mBtSearch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals("未发现设备", ((TextView) activity.findViewById(R.id.mTv1)).getText().toString());
        assertEquals("重新搜索", ((TextView) activity.findViewById(R.id.mBtSearch)).getText().toString());
    }
}

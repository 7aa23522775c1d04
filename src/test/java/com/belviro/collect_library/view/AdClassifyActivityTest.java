package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Ad categories are listed and the one tapped is handed back. */
@RunWith(RobolectricTestRunner.class)
public class AdClassifyActivityTest {
    private EventMsg.OnSelectCategoryEvent picked;

    @Subscribe
    public void onPick(EventMsg.OnSelectCategoryEvent event) {
        picked = event;
    }

    @Test
    public void tappedCategoryIsHandedBack() throws Exception {
        TestServer.start(Map.of("hmcsAd/v2/adCategory/list", "{\"code\":0,\"message\":\"ok\",\"result\":"
                + "[{\"id\":\"1\",\"code\":\"food\",\"name\":\"餐饮\"},{\"id\":\"2\",\"code\":\"car\",\"name\":\"汽车\"}]}"));
        AdClassifyActivity classify = Robolectric.buildActivity(AdClassifyActivity.class).setup().get();
        RecyclerView rows = classify.findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.laidOut(rows, 2));
        assertEquals("汽车", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        EventBus.getDefault().register(this);
        try {
            rows.getChildAt(1).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("car", picked.getMAdCategoryVo().getCode());
        assertTrue(classify.isFinishing());
    }
}

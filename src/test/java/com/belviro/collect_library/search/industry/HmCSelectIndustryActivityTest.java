package com.belviro.collect_library.search.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The industry picker lists the first level and hands back the industry picked. */
@RunWith(RobolectricTestRunner.class)
public class HmCSelectIndustryActivityTest {

    @Test
    public void pickedIndustryIsHandedBack() throws Exception {
        TestServer.start(Map.of(
                "listChildren?layer=&", "{\"code\":0,\"message\":\"ok\",\"result\":["
                        + "{\"layer\":\"01\",\"text\":\"餐饮\",\"path\":\"餐饮\"},{\"layer\":\"02\",\"text\":\"零售\",\"path\":\"零售\"}]}",
                "listChildren?layer=02", "{\"code\":0,\"message\":\"ok\",\"result\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HmCSelectIndustryActivity.class)
                .putExtra(HmCSelectIndustryActivity.SELECTED_INDUSTRY, "").putExtra(HmCSelectIndustryActivity.SOURCE_PAGE, 1);
        HmCSelectIndustryActivity picker = Robolectric.buildActivity(HmCSelectIndustryActivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_selected_child_industries);
        TestServer.until(() -> TestServer.laidOut(rows, 2));
        assertEquals("零售", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_current_industry)).getText().toString());

        rows.getChildAt(1).performClick();
        TestServer.request("listChildren?layer=02");
        TestServer.settle();
        picker.findViewById(R.id.tv_confirm).performClick();

        EventMsg.OnChangeIndustryEvent picked = EventBus.getDefault().removeStickyEvent(EventMsg.OnChangeIndustryEvent.class);
        assertEquals("02", picked.getMIndustryChildBean().getLayer());
        assertEquals(1, picked.getSourcePage());
        assertTrue(picker.isFinishing());
    }
}

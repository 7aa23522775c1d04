package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Smart-regulation news are listed under the screen's title and a news item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SmartRegulationInfoActivityTest {

    @Test
    public void newsAreListedAndOpen() throws Exception {
        TestServer.start(Map.of("hmcsSuperviseInfo/superviseInfo/getListForApp",
                "{\"code\":0,\"message\":\"ok\",\"result\":{\"total\":1,\"list\":"
                        + "[{\"topic\":\"食品抽检通报\",\"content\":\"<p>正文</p>\",\"addDate\":\"2026-12-01\"}]}}"));
        SmartRegulationInfoActivity news = Robolectric.buildActivity(SmartRegulationInfoActivity.class).setup().get();

        TestServer.request("getListForApp");
        RecyclerView rows = news.findViewById(R.id.mRecyclerView);
        TestServer.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.headName) != null);
        TextView topic = rows.getChildAt(0).findViewById(R.id.headName);
        assertEquals("食品抽检通报", topic.getText().toString());
        assertEquals("智慧监管", ((TextView) news.findViewById(R.id.complaints_report_title)).getText().toString());

        rows.getChildAt(0).performClick();
        assertEquals(ConsultationInfoActivity.class.getName(),
                shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }
}

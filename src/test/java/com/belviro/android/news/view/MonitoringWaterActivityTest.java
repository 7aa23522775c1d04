package com.belviro.android.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.news.adapter.MonitoringInfoWaterAdapter;
import com.belviro.android.news.adapter.WaterHistoryListAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.android.news.entity.BigDataCalendarRangeEvent;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;
import com.haibin.calendarview.Calendar;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A water-quality device shows its state and its sensor values, and 查看历史数据 opens its titled history. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringWaterActivityTest {

    @Test
    public void waterDeviceShowsStateAndReadings() throws Exception {
        TestServer.start(Map.of("hmcsRiverMonitor/device/detail", "{\"code\":0,\"message\":\"ok\",\"result\":"
                + "{\"online\":1,\"waterSensorDto\":{\"temperature\":\"21.46\",\"ph\":\"7.2\"}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitoringWaterActivity.class)
                .putExtra(MonitoringWaterActivity.RELATION_ID, "d1").putExtra("superAdmin", "0").putExtra("kqLayer", "bbbbbbbb");
        MonitoringWaterActivity device = Robolectric.buildActivity(MonitoringWaterActivity.class, intent).setup().get();

        RecordedRequest sent = TestServer.request("hmcsRiverMonitor/device/detail");
        assertTrue(sent.getPath(), sent.getPath().contains("id=d1"));
        TextView state = device.findViewById(R.id.videoSwitchTv);
        TestServer.until(() -> "在线".contentEquals(state.getText()));
        assertEquals("在线", state.getText().toString());
        RecyclerView cards = device.findViewById(R.id.mRv);
        MonitoringInfoWaterAdapter readings = (MonitoringInfoWaterAdapter) cards.getAdapter();
        assertEquals(5, readings.getData().size());
        assertEquals("21.5\n\t℃", readings.getData().get(0).getNumber());

        device.findViewById(R.id.bodyLayout).performClick();
        WaterHistoryActivity history = Robolectric.buildActivity(WaterHistoryActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        assertEquals("历史数据", ((TextView) history.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aMissingReadingShowsASlash() throws Exception {
        TestServer.start(Map.of("hmcsRiverMonitor/deviceLog/listWaterLog", "{\"code\":0,\"message\":\"ok\",\"result\":"
                + "[{\"time\":\"2024-05-01 08:00\",\"temperature\":\"21.46\",\"dissolvedOxygen\":\"\",\"ph\":\"7.2\","
                + "\"conductivity\":\"350\",\"turbidity\":\"\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterHistoryActivity.class).putExtra(WaterHistoryActivity.RELATION_ID, "d1");
        WaterHistoryActivity history = Robolectric.buildActivity(WaterHistoryActivity.class, intent).setup().get();

        RecyclerView rows = history.findViewById(R.id.mRv);
        WaterHistoryListAdapter log = (WaterHistoryListAdapter) rows.getAdapter();
        TestServer.until(() -> log.getData().size() == 2);
        BaseViewHolder row = log.onCreateViewHolder(rows, log.getItemViewType(1));
        log.onBindViewHolder(row, 1);
        assertEquals("21.5", ((TextView) row.getView(R.id.mTemperature)).getText().toString());
        assertEquals("/", ((TextView) row.getView(R.id.mDissolve)).getText().toString());
        assertEquals("/", ((TextView) row.getView(R.id.mTurbid)).getText().toString());
    }

    @Test
    public void aPickedRangeIsAskedForAsYearMonthDay() throws Exception {
        TestServer.start(Map.of("hmcsRiverMonitor/deviceLog/listWaterLog", "{\"code\":0,\"message\":\"ok\",\"result\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterHistoryActivity.class)
                .putExtra(WaterHistoryActivity.RELATION_ID, "d1");
        Robolectric.buildActivity(WaterHistoryActivity.class, intent).setup();

        EventBusManager.INSTNNCE.post(new BigDataCalendarRangeEvent.DataCalendarRangeEvent(day(2024, 3, 5), day(2024, 4, 9), 3));

        RecordedRequest sent = TestServer.request("beginDate=2024-03-05");
        assertTrue(sent.getPath(), sent.getPath().contains("endDate=2024-04-09"));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}

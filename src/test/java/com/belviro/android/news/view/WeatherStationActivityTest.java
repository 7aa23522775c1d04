package com.belviro.android.news.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.news.adapter.WaterStationAdapter;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A weather station's tiles show each reading with two decimals, and "--" for a missing one. */
@RunWith(RobolectricTestRunner.class)
public class WeatherStationActivityTest {

    @Test
    public void weatherTilesAreFormatted() throws Exception {
        TestServer.start(Map.of(
                "hmcsDevice/enviDevice/detail", "{\"code\":0,\"message\":\"ok\",\"result\":"
                        + "{\"name\":\"气象站1\",\"weatherStationDto\":{\"windSpeed\":\"3.456\",\"temperature\":\"\"}}}",
                "listWeatherOrSoil12HLog", "{\"code\":0,\"message\":\"ok\",\"result\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherStationActivity.class)
                .putExtra(WeatherStationActivity.DEVICE_ID, "d1").putExtra(WeatherStationActivity.DEVICE_TYPE, 721);
        WeatherStationActivity station = Robolectric.buildActivity(WeatherStationActivity.class, intent).setup().get();

        WaterStationAdapter tiles = (WaterStationAdapter) ((RecyclerView) station.findViewById(R.id.mRv)).getAdapter();
        TestServer.until(() -> !tiles.getData().isEmpty());
        assertEquals("风速", tiles.getData().get(0).getName());
        assertEquals("3.46", tiles.getData().get(0).getNumber());
        assertEquals("温度", tiles.getData().get(2).getName());
        assertEquals("--", tiles.getData().get(2).getNumber());
    }
}

package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.belviro.android.ServedHosts;
import com.belviro.android.chci.entity.AddMarker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/** P08.5: the terminal map places each area's terminal count where the app's own map database puts that area. */
@RunWith(RobolectricTestRunner.class)
public class MapChciActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void areaCountsArePlacedFromTheMapDatabase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("chci_map.sqlite");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE chci_map (superAreaName TEXT, currentAreaName TEXT, area_longtitude TEXT, area_latitude TEXT)");
        db.execSQL("INSERT INTO chci_map VALUES ('中国', '江苏省', '118.78', '32.04')");
        db.close();
        hosts.reply("/phone/getCHCINumByKqLayer.vhtm", "{\"state\":0,\"resInfo\":[{\"kqName\":\"江苏省\",\"kqLayer\":\"bbbbbbbbaa\",\"chciNum\":5}]}");

        MapChciActivity map = Robolectric.buildActivity(MapChciActivity.class).setup().get();
        hosts.take("/phone/getCHCINumByKqLayer.vhtm");
        List<?> counted = ReflectionHelpers.getField(map, "areaList");
        for (int i = 0; i < 300 && counted.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // the AMap engine draws nothing here: the count is placed at the coordinates read for it
        assertEquals(1, counted.size());
        List<AddMarker> placed = ReflectionHelpers.getField(map, "mTotalLists");
        assertEquals("江苏省", placed.get(0).getCurrentAreaName());
        assertEquals("32.04", placed.get(0).getArea_latitude());
        assertEquals("118.78", placed.get(0).getArea_longtitude());
    }
}

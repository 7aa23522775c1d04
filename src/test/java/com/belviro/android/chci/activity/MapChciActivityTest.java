package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.belviro.android.ServedHosts;
import com.belviro.android.chci.entity.ResInfoList;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.news.entity.AreaEntity;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** The terminal map places each area's terminal count where the app's own map database puts that area. */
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
        NewApplication.instance.setAreaEntity(new AreaEntity("bbbbbbbbaa", "浙江省", false));
        hosts.reply("/phone/getCHCINumByKqLayer.vhtm", "{\"state\":0,\"resInfo\":[{\"kqName\":\"杭州市\",\"kqLayer\":\"bbbbbbbbaaaa\",\"chciNum\":5},"
                + "{\"kqName\":\"宁波市\",\"kqLayer\":\"bbbbbbbbaaab\",\"chciNum\":2}]}");

        MapChciActivity map = Robolectric.buildActivity(MapChciActivity.class).setup().get();
        hosts.take("/phone/getCHCINumByKqLayer.vhtm");
        // the AMap engine draws nothing here, but its overlay layer keeps each marker the screen adds
        AMap aMap = ReflectionHelpers.getField(map, "aMap");
        IGlOverlayLayer layer = ((IAMapDelegate) ReflectionHelpers.getField(aMap, "mapDelegate")).getGlOverlayLayer();
        Map<String, BaseOverlay> overlays = ReflectionHelpers.getField(layer, "h"); // 3dmap 8.0.0's overlays by id
        for (int i = 0; i < 300 && overlays.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        Map<String, LatLng> placed = new HashMap<>();
        for (BaseOverlay overlay : overlays.values()) {
            Marker marker = (Marker) overlay;
            placed.put(((ResInfoList) marker.getObject()).getKqName(), marker.getPosition());
        }
        // each city the server counts terminals in, where the shipped map database puts it
        assertEquals(2, placed.size());
        assertEquals(new LatLng(30.27, 120.16), placed.get("杭州市"));
        assertEquals(new LatLng(29.87, 121.55), placed.get("宁波市"));
    }

    @Test
    public void aListedTerminalWithAShopOffersItsShop() throws Exception {
        NewApplication.instance.setAreaEntity(new AreaEntity("bbbbbbbbaa", "浙江省", false));
        hosts.reply("/jsonListSpace.vhtm", "{\"resultSet\":{\"total\":1,\"listSpace\":[{\"layer\":\"hd01\","
                + "\"siteName\":\"河东便民站\",\"openedShop\":1}]}}");

        MapChciActivity map = Robolectric.buildActivity(MapChciActivity.class).setup().get();
        RecyclerView list = map.findViewById(R.id.list_view);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        TextView shop = row.itemView.findViewById(R.id.tv_apply_store);
        assertEquals(View.VISIBLE, shop.getVisibility());
        assertEquals("逛商城", shop.getText().toString());
    }
}

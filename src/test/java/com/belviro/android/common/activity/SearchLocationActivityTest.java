package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.belviro.android.common.entity.SearchAddressEntity;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The address search lists the areas the area server finds and hands the picked one back. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

    private final Backend backend = new Backend();
    private final String areaHost = MyApplication.AREA_HOST;

    @Before
    public void startServer() throws Exception {
        backend.start();
        MyApplication.AREA_HOST = backend.server.url("/area").toString();
    }

    @After
    public void stopServer() throws Exception {
        MyApplication.AREA_HOST = areaHost;
        backend.stop();
    }

    @Test
    public void typedNameFindsAreasAndThePickedOneIsReturned() {
        backend.reply("/area/searchArea.do", "{\"kqbeans\":[{\"kqlayer\":\"aabb\",\"kqname\":\"玄武区\",\"last\":false},"
                + "{\"kqlayer\":\"aabbcc\",\"kqname\":\"玄武门街道\",\"last\":true}]}");
        Activity screen = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.et_search)).setText(" 玄武 ");

        String sent = backend.sent("/area/searchArea.do");
        assertTrue(sent, sent.contains("vague=%E7%8E%84%E6%AD%A6") && sent.contains("pageSize=15"));
        ListView found = screen.findViewById(R.id.lv_search);
        Backend.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 2);
        found.performItemClick(found.getAdapter().getView(1, null, found), 1, 1);
        Backend.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        SearchAddressEntity.Address picked = (SearchAddressEntity.Address) shadowOf(screen).getResultIntent().getSerializableExtra("address");
        assertEquals("aabbcc", picked.getKqlayer());
    }
}

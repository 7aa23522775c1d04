package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A gateway's detail, opened by its id as the gateway list does. */
public class GateWayDetailActivityTest extends StoreMonitorTestBase {

    /** The gateway's name is shown, and the back arrow (ivBack) is the binding's back and closes the screen. */
    @Test
    public void showsTheGatewayAndItsBackArrowCloses() throws Exception {
        replies.put("/hmcsDevice/v3/gateway/getById", "{\"account\":\"C3\",\"id\":\"g42\",\"userName\":\"hd0001\","
                + "\"schemeid\":\"7\",\"name\":\"前厅网关\",\"version\":\"1.2\",\"deviceNum\":\"3\",\"snId\":\"B2\","
                + "\"type\":\"101\",\"icon\":\"gw.png\",\"online\":\"1\",\"positionId\":\"p1\",\"positionName\":\"前厅\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GateWayDetailActivity.class).putExtra("id", "g42");

        GateWayDetailActivity activity = Robolectric.buildActivity(GateWayDetailActivity.class, intent).setup().get();
        settle();

        assertTrue(requested("/hmcsDevice/v3/gateway/getById?id=g42&SSOID="));
        assertEquals("前厅网关", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        View back = activity.findViewById(R.id.ivBack);
        assertSame(back, activity.mDataBind.ivBack);
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}

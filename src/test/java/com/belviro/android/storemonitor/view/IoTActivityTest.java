package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The IoT schemes, grouped by kind, and adding a scheme by name. */
public class IoTActivityTest extends StoreMonitorTestBase {

    @Test
    public void listsHomeAndStoreSchemesAndAddsOne() throws Exception {
        String homes = "{\"id\":\"7\",\"name\":\"我的家\",\"type\":11,\"positionCount\":2,\"deviceCount\":5},"
                + "{\"id\":\"8\",\"name\":\"我的店\",\"type\":12}";
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupType\":0,\"schemes\":[" + homes + "]},"
                + "{\"groupType\":1,\"schemes\":[{\"id\":\"9\",\"name\":\"某村\",\"type\":22}]},"
                + "{\"groupType\":2,\"schemes\":[]}]");
        replies.put("/hmcsDevice/v3/scheme/listHomeScheme", "[" + homes + "]");
        replies.put("/hmcsDevice/v3/scheme/addScheme", "10");

        IoTActivity activity = Robolectric.buildActivity(IoTActivity.class).setup().get();
        settle();
        RecyclerView list = activity.getFragments().get(0).getView().findViewById(R.id.iv_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_value);
        assertEquals("2个场地/5个设备", first.getText().toString());

        activity.findViewById(R.id.ivAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("新店");
        dialog.findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("name=%E6%96%B0%E5%BA%97", bodies.get("/hmcsDevice/v3/scheme/addScheme"));
        assertTrue(requests.get(requests.size() - 1).startsWith("/hmcsDevice/v3/scheme/listHomeScheme")); // reloaded
    }

    /** A group lists a store before a home; the page shows homes first, and the pressed one is deleted. */
    @Test
    public void deletesTheSchemeThatWasLongPressed() throws Exception {
        String schemes = "{\"id\":\"8\",\"name\":\"我的店\",\"type\":12,\"addType\":1},"
                + "{\"id\":\"7\",\"name\":\"我的家\",\"type\":11,\"addType\":1}";
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupType\":0,\"schemes\":[" + schemes + "]},"
                + "{\"groupType\":1,\"schemes\":[]},{\"groupType\":2,\"schemes\":[]}]");
        replies.put("/hmcsDevice/v3/scheme/listHomeScheme", "[" + schemes + "]");
        replies.put("/hmcsDevice/v3/scheme/deleteScheme", "\"ok\"");

        IoTActivity activity = Robolectric.buildActivity(IoTActivity.class).setup().get();
        settle();
        RecyclerView list = activity.getFragments().get(0).getView().findViewById(R.id.iv_rv);
        assertEquals("我的家", ((TextView) row(list, 0).findViewById(R.id.iv_name)).getText().toString());
        row(list, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("id=7", bodies.get("/hmcsDevice/v3/scheme/deleteScheme"));
    }
}

package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An infrared hub's remote controls, one deleted in edit mode. */
public class RCUListActivityTest extends StoreMonitorTestBase {

    @Test
    public void listsRemotesAndDeletesOne() throws Exception {
        replies.put("/hmcsDevice/v3/infrared/controlList", "[{\"id\":\"r1\",\"name\":\"客厅空调\",\"controlType\":1},"
                + "{\"id\":\"r2\",\"name\":\"电视\",\"controlType\":2}]");
        replies.put("/hmcsDevice/v3/infrared/deleteControl", "true");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RCUListActivity.class)
                .putExtra(RCUListActivity.KEY_ID, "h1").putExtra(RCUListActivity.KEY_RCU_DEVICE, new SMDeviceDetailDto());

        RCUListActivity activity = Robolectric.buildActivity(RCUListActivity.class, intent).setup().get();
        settle();
        RecyclerView remotes = activity.findViewById(R.id.iv_rv);
        assertEquals("电视", ((TextView) row(remotes, 1).findViewById(R.id.iv_name)).getText().toString());
        activity.findViewById(R.id.iv_edit).performClick();
        row(remotes, 1).findViewById(R.id.iV_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("controlId=r2", bodies.get("/hmcsDevice/v3/infrared/deleteControl"));
        assertEquals("/hmcsDevice/v3/infrared/controlList?deviceId=h1&SSOID=", requests.get(requests.size() - 1));
    }

    /** A failed study request gives the start button back, so the user can try again. */
    @Test
    public void aFailedStudyShowsTheStartButtonAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RCUAddKeyActivity.class)
                .putExtra(RCUAddKeyActivity.KEY_ID, "k1").putExtra(RCUAddKeyActivity.KEY_NAME, "开关")
                .putExtra(RCUAddKeyActivity.KEY_CONTROLID, "r1").putExtra(RCUAddKeyActivity.KEY_TYPE, RCUAddKeyActivity.KEY_TYPE_2);
        RCUAddKeyActivity activity = Robolectric.buildActivity(RCUAddKeyActivity.class, intent).setup().get();
        settle();

        activity.findViewById(R.id.iv_start).performClick();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_start).getVisibility());
    }

    /** A remote whose detail did not load: confirming its deletion sends nothing and does not crash. */
    @Test
    public void confirmingDeleteBeforeTheDetailLoadedSendsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteControlActivity.class)
                .putExtra(RemoteControlActivity.KEY_ID, "r2");
        RemoteControlActivity activity = Robolectric.buildActivity(RemoteControlActivity.class, intent).setup().get();
        settle();

        activity.findViewById(R.id.tVdelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        settle();

        assertFalse(activity.isFinishing());
        assertFalse(bodies.containsKey("/hmcsDevice/v3/infrared/deleteControl"));
    }
}

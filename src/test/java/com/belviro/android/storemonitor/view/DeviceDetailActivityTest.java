package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A two-way switch panel's detail, one way switched on. */
public class DeviceDetailActivityTest extends StoreMonitorTestBase {

    private static final String TWO_WAY_PANEL = "{\"id\":\"d5\",\"name\":\"客厅开关\",\"deviceType\":402,"
            + "\"online\":1,\"isMultiEndpointDevice\":true,\"childDevices\":["
            + "{\"id\":\"c1\",\"name\":\"主灯\",\"onOff\":\"0\"},{\"id\":\"c2\",\"name\":\"灯带\",\"onOff\":\"1\"}]}";

    @Test
    public void showsTheSwitchPanelsWaysAndSwitchesOne() throws Exception {
        replies.put("/hmcsDevice/v3/device/getDeviceById", TWO_WAY_PANEL);
        replies.put("/hmcsDevice/v3/device/updateOnOff", "\"ok\"");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("id", "d5");

        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        settle();
        RecyclerView ways = activity.findViewById(R.id.recyclerView);
        assertEquals(2, ways.getAdapter().getItemCount());
        row(ways, 0).performClick();
        settle();

        assertEquals("id=c1&onOff=1", bodies.get("/hmcsDevice/v3/device/updateOnOff"));
    }

    /** The binding's back arrow (ivBack) is the view with id iv_icon. */
    @Test
    public void theBackArrowClosesTheScreen() throws Exception {
        replies.put("/hmcsDevice/v3/device/getDeviceById", TWO_WAY_PANEL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("id", "d5");
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        settle();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_icon).performClick();

        assertTrue(activity.isFinishing());
    }

    /** The rename screen's confirm sends the typed name. */
    @Test
    public void confirmingTheRenameSendsTheNewName() throws Exception {
        replies.put("/hmcsDevice/v3/device/updateIcon", "\"ok\"");
        SMDeviceDetailDto device = new SMDeviceDetailDto();
        device.setId("5");
        device.setName("Hall");
        device.setDeviceType(402);
        ChangeDetailIconActivity activity = Robolectric.buildActivity(ChangeDetailIconActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeDetailIconActivity.class).putExtra("device_id", device)).setup().get();
        settle();
        ((EditText) activity.findViewById(R.id.edSearch)).setText("DESK");

        activity.findViewById(R.id.btnConfirm).performClick();
        settle();

        assertEquals("id=5&name=DESK", bodies.get("/hmcsDevice/v3/device/updateIcon"));
    }

    /** A turned screen loads the detail again and still holds one switch panel. */
    @Test
    public void aRecreatedScreenHoldsOneSwitchPanel() throws Exception {
        replies.put("/hmcsDevice/v3/device/getDeviceById", TWO_WAY_PANEL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("id", "d5");
        ActivityController<DeviceDetailActivity> controller = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
        settle();

        controller.recreate();
        settle();

        long panels = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.iv_fragment).count();
        assertEquals(1, panels);
    }

    /** A door sensor's battery reads with one percent sign, also when its detail binds again. */
    @Test
    public void aSensorsBatteryKeepsOnePercentSignWhenBoundAgain() throws Exception {
        replies.put("/hmcsDevice/v3/device/getDeviceById", "{\"id\":\"d7\",\"name\":\"门磁\",\"deviceType\":206,"
                + "\"online\":1,\"electricity\":\"80\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("id", "d7");
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        settle();
        SensorFragment panel = (SensorFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SensorFragment).findFirst().get();
        TextView battery = panel.requireView().findViewById(R.id.tvBattery);
        assertEquals("80 %", battery.getText().toString());

        panel.getSmDeviceDetailDto().notifyChange(); // the device's values changed: the binding reads them again
        settle();

        assertEquals("80 %", battery.getText().toString());
    }

    /** A lamp with no colours of its own: the brightness it was set to reads back, and its add tile removes nothing. */
    @Test
    public void showsTheLampsBrightnessAndItsAddTileRemovesNothing() throws Exception {
        replies.put("/hmcsDevice/v3/device/getDeviceById", "{\"id\":\"d6\",\"name\":\"台灯\",\"deviceType\":601,"
                + "\"online\":1,\"lampDTO\":{\"brightness\":\"83\",\"saturation\":\"127\",\"lampCustomColourList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("id", "d6");

        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("33", ((TextView) activity.findViewById(R.id.iVbrightnessNum)).getText().toString());
        RecyclerView colours = activity.findViewById(R.id.recyclerView);
        assertEquals(1, colours.getAdapter().getItemCount());
        row(colours, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.findViewById(R.id.tvRight).performClick();
        settle();

        assertFalse(requests.stream().anyMatch(r -> r.startsWith("/hmcsDevice/v3/lamp/removeCustomColour")));
    }

    /** A robot without a position keeps its position button, so a position can be chosen. */
    @Test
    public void aRobotWithoutAPositionShowsThePositionButton() throws Exception {
        replies.put("/hmcsDevice/robot/detail", "{\"id\":\"rb1\",\"name\":\"迎宾机器人\",\"deviceType\":131,\"positionName\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RobotDetailActivity.class)
                .putExtra("id", "rb1").putExtra("deviceType", 131);
        RobotDetailActivity activity = Robolectric.buildActivity(RobotDetailActivity.class, intent).setup().get();
        settle();

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ivPos).getVisibility());
    }

    /** An alarm device whose detail did not load: a tap on its position opens nothing and does not crash. */
    @Test
    public void aPositionTapBeforeTheDetailLoadedOpensNothing() throws Exception {
        com.belviro.android.storemonitor.bean.SMDeviceDto device = new com.belviro.android.storemonitor.bean.SMDeviceDto(0);
        device.setId("e1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmEmergencyDetailActivity.class)
                .putExtra(SmEmergencyDetailActivity.KEY_DEVICE_INFO, device);
        SmEmergencyDetailActivity activity = Robolectric.buildActivity(SmEmergencyDetailActivity.class, intent).setup().get();
        settle();

        activity.findViewById(R.id.tvPos).performClick();

        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}

package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A new device's place and address. */
public class AddDeviceSelectAddressActivityTest extends StoreMonitorTestBase {

    /** The place list is not served: the loading popup goes, so the screen can be used. */
    @Test
    public void aFailedPlaceListHidesTheLoadingPopup() throws Exception {
        selectScheme("7", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceSelectAddressActivity.class)
                .putExtra(AddDeviceSelectAddressActivity.KEY_OBJECT, new DeviceSetAddresslDto("d9", DeviceSetAddresslDto.TYPE_DEVICE, "lamp.png"));

        Robolectric.buildActivity(AddDeviceSelectAddressActivity.class, intent).setup();
        settle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

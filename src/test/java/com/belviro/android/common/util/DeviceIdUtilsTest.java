package com.belviro.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilsTest {

    @Test
    public void theUuidIsMadeOnceAndThenKept() {
        Application app = RuntimeEnvironment.getApplication();

        String first = DeviceIdUtils.getUUID(app);

        assertNotNull(first);
        assertEquals(first, DeviceIdUtils.getUUID(app));
    }

    @Test
    public void withoutThePhonePermissionTheImeiIsNull() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);

        assertNull(DeviceIdUtils.getDeviceIds(app));
    }
}

package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belviro.android.storemonitor.CustomSceneHelper;
import com.belviro.android.storemonitor.StoreMonitorTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The weather condition page of a scene whose device terms were all removed. */
public class TermSelectWeatherActivityTest extends StoreMonitorTestBase {

    @Test
    public void opensForASceneWithNoDeviceTermLeft() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSceneHelper.INSTANCE.init(22);
        // What removeTermOrResult leaves once the scene's last device term is removed.
        CustomSceneHelper.INSTANCE.getMScene().setSecurityDeviceDTOS(new ArrayList<>());
        CustomSceneHelper.INSTANCE.createWeatherScene(caller, CustomSceneHelper.W_SCENE_SELECT_WEATHER);
        Intent page = shadowOf(caller).getNextStartedActivity();
        assertEquals(TermSelectWeatherActivity.class.getName(), page.getComponent().getClassName());

        TermSelectWeatherActivity weather = Robolectric.buildActivity(TermSelectWeatherActivity.class, page).setup().get();

        assertFalse(weather.isFinishing());
    }
}

package com.belviro.android.ezsdk.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;
import android.view.View;

import com.videogo.widget.CheckTextButton;

/**
 * Turns the live view between portrait and landscape: by the full screen buttons, by code, and,
 * while enabled, by the device's sensor. The buttons are checked in landscape.
 */
public class ScreenOrientationHelper {

    private final Activity activity;
    private final CheckTextButton fullscreenButton;
    private final CheckTextButton fullscreenBackButton;
    private final OrientationEventListener sensorListener;

    public ScreenOrientationHelper(Activity activity, CheckTextButton fullscreenButton, CheckTextButton fullscreenBackButton) {
        this.activity = activity;
        this.fullscreenButton = fullscreenButton;
        this.fullscreenBackButton = fullscreenBackButton;
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    landscape();
                } else {
                    portrait();
                }
            }
        };
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(toggle);
        }
        if (fullscreenBackButton != null) {
            fullscreenBackButton.setOnClickListener(toggle);
        }
        sensorListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degree) {
                if (degree == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Landscape between 60° and 120° or 240° and 300°, portrait near 0°.
                if ((degree > 60 && degree < 120) || (degree > 240 && degree < 300)) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, true);
                } else if (degree < 30 || degree > 330) {
                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
                }
            }
        };
    }

    private void setOrientation(int requested, boolean checked) {
        if (activity.getRequestedOrientation() != requested) {
            activity.setRequestedOrientation(requested);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setChecked(checked);
        }
        if (fullscreenBackButton != null) {
            fullscreenBackButton.setChecked(checked);
        }
    }

    public void portrait() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
    }

    public void landscape() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, true);
    }

    public void enableSensorOrientation() {
        if (sensorListener.canDetectOrientation()) {
            sensorListener.enable();
        }
    }

    public void disableSensorOrientation() {
        sensorListener.disable();
    }

    /**
     * Playback stopped: the sensor no longer turns the screen.
     */
    public void postOnStop() {
        sensorListener.disable();
    }
}

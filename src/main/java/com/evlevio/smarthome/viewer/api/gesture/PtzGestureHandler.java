/*
 * Turns drags on a view into pan-tilt commands for one camera. The caller feeds its MotionEvents
 * to the GestureDetector from getGestureDetector, which calls the listener below. Only the scroll
 * handler acts: it picks a direction from the drag and calls startCtrlPtz on a device object that
 * it creates lazily from the constructor's id. setGestureEnabled switches the commands off or on
 * without detaching the detector.
 */
package com.evlevio.smarthome.viewer.api.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

public class PtzGestureHandler {

    private boolean gestureEnabled = true;
    private String deviceId;
    private IZJViewerDevice device;
    /**
     * Set as a field initializer so that it already exists when the constructor body passes it to
     * GestureDetector, because field initializers run before that body.
     */
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            String msg = "isGestureDetector = " + gestureEnabled;
            // Returning true marks the down event as handled. A touch handler that returns the
            // detector's result needs this to keep receiving the move events that make up a
            // scroll.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            String msg = "isGestureDetector = " + gestureEnabled + " e1 = " + e1.getAction();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            String msg = "isGestureDetector = " + gestureEnabled;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (gestureEnabled) {
                // Measured from the first down event rather than from the per-step distance
                // arguments, so the direction follows the whole drag. Scroll callbacks repeat
                // while the finger moves, so a command is sent on each one.
                float distanceX2 = e2.getX() - e1.getX();
                float distanceY2 = e2.getY() - e1.getY();
                String msg = "isGestureDetector = " + gestureEnabled + " e1 = " + e1.getAction() +
                        "  distanceY = " + distanceY2 + " distanceX = " + distanceX2;
                if (device == null){
                    // Created on the first enabled scroll and then reused for every later command
                    // from this handler.
                    device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
                }
                // The larger axis wins, and screen y grows downward. Example: down at (100,100)
                // and now at (160,120) gives dx 60 and dy 20, so RIGHT; now at (100,40) gives dx 0
                // and dy -60, so UP. A tie goes to the vertical branch.
                if (Math.abs(distanceX2) > Math.abs(distanceY2)) {
                    if (distanceX2 > 0){
                        device.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 20, 7, null);
                    }else {
                        device.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 20, 7, null);
                    }
                } else {
                    if (distanceY2 > 0){
                        device.startCtrlPtz(PTZCtrlTypeEnum.DOWN,20, 7, null);
                    }else {
                        device.startCtrlPtz(PTZCtrlTypeEnum.UP, 20, 7, null);
                    }
                }
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            String msg = "isGestureDetector = " + gestureEnabled;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            String msg = "isGestureDetector = " + gestureEnabled;
            return false;
        }
    };
    private final GestureDetector gestureDetector;


    public PtzGestureHandler(Context context, String deviceId) {
        this.deviceId = deviceId;
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

}

package com.evlevio.smarthome.viewer.business.impl;

import android.view.MotionEvent;

/**
 * Touches on the panoramic view: drags turn the view, a tap is a click.
 */
public class VrTouchController {

    public interface VrTouchListener {
        void onClick(MotionEvent event);
    }

    private static final float TAP_SLOP = 10f;

    private VrTouchListener touchListener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float yaw;
    private float pitch;

    public void setTouchListener(VrTouchListener listener) {
        this.touchListener = listener;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public boolean onTouchEvent(MotionEvent event, int mode) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                yaw += (event.getX() - lastX) * 0.2f;
                pitch = Math.max(-90f, Math.min(90f, pitch + (event.getY() - lastY) * 0.2f));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < TAP_SLOP && Math.abs(event.getY() - downY) < TAP_SLOP
                        && touchListener != null) {
                    touchListener.onClick(event);
                }
                return true;
            default:
                return false;
        }
    }
}

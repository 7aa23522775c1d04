// Stand-in for EZVIZ EZOpenSDK's widget.CustomTouchListener (gestures on the live view): taps are
// passed on; pinch-zoom and drag are not, as there is never a playing stream here to act on.
package com.videogo.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class CustomTouchListener implements View.OnTouchListener {
    private GestureDetector detector;

    public abstract boolean canZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(View v, MotionEvent event);

    public abstract void onZoom(float scale);

    public abstract void onDrag(int direction, float distanceX, float distanceY);

    public abstract void onEnd(int mode);

    public abstract void onZoomChange(float scale, CustomRect oRect, CustomRect curRect);

    /** The largest zoom and the area it applies to. */
    public void setSacaleRect(float maxScale, int left, int top, int right, int bottom) {
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onSingleClick();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    onDoubleClick(v, e);
                    return true;
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}

// Stand-in for PhotoView (com.bm.library), not served by any registry here:
// an ImageView that, once enabled, zooms with a pinch or a double tap and pans when zoomed; and
// that can grow out of, or shrink back into, the place another PhotoView held on screen.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private static final long ANIMA_DURING = 300L;

    private boolean enabled;
    private float scale = 1f;
    private ScaleType baseScaleType;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) reset(); else zoomBy(2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /** Lets touches zoom and pan the image. */
    public void enable() {
        enabled = true;
    }

    /** Touches no longer zoom; the image goes back to its normal size. */
    public void disenable() {
        enabled = false;
        reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom != null) reset();
    }

    private void reset() {
        if (baseScaleType != null) super.setScaleType(baseScaleType);
        baseScaleType = null;
        scale = 1f;
        zoom.reset();
    }

    private void zoomBy(float factor, float x, float y) {
        if (getDrawable() == null) return;
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == 1f) {
            reset();
            return;
        }
        if (baseScaleType == null) {
            // carry on from the matrix the scale type drew with
            baseScaleType = getScaleType();
            zoom.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        zoom.postScale(target / scale, target / scale, x, y);
        scale = target;
        apply();
    }

    private void apply() {
        if (getDrawable() != null) {
            RectF r = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            zoom.mapRect(r);
            // keep the image over the view: no gap at an edge while it is larger than the view
            float dx = r.width() <= getWidth() ? (getWidth() - r.width()) / 2f - r.left
                    : r.left > 0 ? -r.left : r.right < getWidth() ? getWidth() - r.right : 0f;
            float dy = r.height() <= getHeight() ? (getHeight() - r.height()) / 2f - r.top
                    : r.top > 0 ? -r.top : r.bottom < getHeight() ? getHeight() - r.bottom : 0f;
            zoom.postTranslate(dx, dy);
        }
        setImageMatrix(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return super.onTouchEvent(event);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        scaleDetector.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    /** Where this view is on screen now. */
    public Info getInfo() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        return new Info(new RectF(loc[0], loc[1], loc[0] + getWidth(), loc[1] + getHeight()));
    }

    /** Grows from the place in info to this view's own place. */
    public void animaFrom(Info info) {
        post(() -> {
            float[] t = transformTo(info);
            setPivotX(0f);
            setPivotY(0f);
            setTranslationX(t[0]);
            setTranslationY(t[1]);
            setScaleX(t[2]);
            setScaleY(t[3]);
            animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(ANIMA_DURING).start();
        });
    }

    /** Shrinks into the place in info, then runs completeCallBack. */
    public void animaTo(Info info, Runnable completeCallBack) {
        reset();
        float[] t = transformTo(info);
        setPivotX(0f);
        setPivotY(0f);
        animate().translationX(t[0]).translationY(t[1]).scaleX(t[2]).scaleY(t[3]).setDuration(ANIMA_DURING)
                .withEndAction(() -> {
                    setTranslationX(0f);
                    setTranslationY(0f);
                    setScaleX(1f);
                    setScaleY(1f);
                    if (completeCallBack != null) completeCallBack.run();
                }).start();
    }

    /** Translation and scale that put this view over the rect in info. */
    private float[] transformTo(Info info) {
        Info own = getInfo();
        if (info == null || own.rect.width() == 0 || own.rect.height() == 0) return new float[]{0f, 0f, 1f, 1f};
        return new float[]{info.rect.left - own.rect.left, info.rect.top - own.rect.top,
                info.rect.width() / own.rect.width(), info.rect.height() / own.rect.height()};
    }
}

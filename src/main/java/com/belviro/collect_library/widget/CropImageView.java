package com.belviro.collect_library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view (loaded like any ImageView, e.g. by Glide) with a crop frame over the picture: a
 * drag inside the frame moves it, a drag near a corner resizes it, and getCroppedImage gives the
 * part of the picture under the frame at the picture's own resolution.
 */
public class CropImageView extends AppCompatImageView {

    private static final float MIN_SIZE_DP = 48f;
    private static final float TOUCH_SLOP_DP = 24f;

    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path shade = new Path();
    private final float density;
    /** 0 none, 1 move, 2..5 the corner held: top-left, top-right, bottom-left, bottom-right. */
    private int dragMode;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        shadePaint.setColor(0x99000000);
    }

    /**
     * The shown picture's bounds in view coordinates, or null before a picture is set.
     */
    private RectF imageBounds() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    private void resetFrame() {
        RectF bounds = imageBounds();
        if (bounds == null) {
            frame.setEmpty();
            return;
        }
        float insetX = bounds.width() / 8f;
        float insetY = bounds.height() / 8f;
        frame.set(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (frame != null) {
            frame.setEmpty();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            resetFrame();
        }
        if (frame.isEmpty()) {
            return;
        }
        shade.reset();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(frame, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hit(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int hit(float x, float y) {
        float slop = TOUCH_SLOP_DP * density;
        boolean left = Math.abs(x - frame.left) < slop;
        boolean right = Math.abs(x - frame.right) < slop;
        boolean top = Math.abs(y - frame.top) < slop;
        boolean bottom = Math.abs(y - frame.bottom) < slop;
        if (top && left) return 2;
        if (top && right) return 3;
        if (bottom && left) return 4;
        if (bottom && right) return 5;
        return frame.contains(x, y) ? 1 : 0;
    }

    private void drag(float dx, float dy) {
        RectF bounds = imageBounds();
        if (bounds == null) {
            return;
        }
        float min = MIN_SIZE_DP * density;
        if (dragMode == 1) {
            dx = Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, dx));
            dy = Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, dy));
            frame.offset(dx, dy);
            return;
        }
        if (dragMode == 2 || dragMode == 4) {
            frame.left = Math.max(bounds.left, Math.min(frame.right - min, frame.left + dx));
        } else {
            frame.right = Math.min(bounds.right, Math.max(frame.left + min, frame.right + dx));
        }
        if (dragMode == 2 || dragMode == 3) {
            frame.top = Math.max(bounds.top, Math.min(frame.bottom - min, frame.top + dy));
        } else {
            frame.bottom = Math.min(bounds.bottom, Math.max(frame.top + min, frame.bottom + dy));
        }
    }

    /**
     * The part of the picture under the frame, or null when no picture is shown.
     */
    public Bitmap getCroppedImage() {
        Drawable d = getDrawable();
        RectF bounds = imageBounds();
        if (d == null || bounds == null) {
            return null;
        }
        if (frame.isEmpty()) {
            resetFrame();
        }
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        Bitmap whole = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        Rect shown = d.copyBounds();
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        d.setBounds(shown);
        // From view coordinates back to the picture's own pixels.
        Matrix toImage = new Matrix();
        toImage.setRectToRect(bounds, new RectF(0, 0, w, h), Matrix.ScaleToFit.FILL);
        RectF crop = new RectF(frame);
        toImage.mapRect(crop);
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int right = Math.min(w, Math.round(crop.right));
        int bottom = Math.min(h, Math.round(crop.bottom));
        if (right <= left || bottom <= top) {
            return whole;
        }
        Bitmap cropped = Bitmap.createBitmap(whole, left, top, right - left, bottom - top);
        if (cropped != whole) {
            whole.recycle();
        }
        return cropped;
    }
}

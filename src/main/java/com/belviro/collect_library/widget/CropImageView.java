package com.belviro.collect_library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop page's image: the picture is shown whole (fit centre) under a frame the user drags by
 * its inside to move it and by its corners to resize it. getCroppedImage gives the part of the
 * picture inside the frame, at the picture's own resolution.
 */
public class CropImageView extends AppCompatImageView {

    /** How close (px) a touch must land to a corner to resize the frame. */
    private final float touchSlop;
    /** Smallest side (px) the frame can be dragged down to. */
    private final float minFrameSize;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Path dimPath = new Path();

    /** The frame, in view coordinates. Empty until the picture is laid out. */
    private final RectF frame = new RectF();
    /** Where the picture is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();

    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_LEFT_TOP = 2;
    private static final int DRAG_RIGHT_TOP = 3;
    private static final int DRAG_LEFT_BOTTOM = 4;
    private static final int DRAG_RIGHT_BOTTOM = 5;
    private int dragMode = DRAG_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minFrameSize = 48 * density;
        setScaleType(ScaleType.FIT_CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
        dimPaint.setColor(0x99000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture gets a new frame, fitted once it is laid out.
        frame.setEmpty();
        invalidate();
    }

    /**
     * Updates imageRect from the drawable and the image matrix. Returns false when there is no
     * picture to show.
     */
    private boolean updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            imageRect.setEmpty();
            return false;
        }
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        if (frame.isEmpty()) {
            // The first frame covers the middle of the picture, a tenth in from each side.
            frame.set(imageRect);
            frame.inset(imageRect.width() / 10f, imageRect.height() / 10f);
        }
        clampFrame();

        dimPath.reset();
        dimPath.addRect(imageRect, Path.Direction.CW);
        dimPath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(frame, borderPaint);

        float len = Math.min(touchSlop, Math.min(frame.width(), frame.height()) / 3f);
        drawCorner(canvas, frame.left, frame.top, len, len);
        drawCorner(canvas, frame.right, frame.top, -len, len);
        drawCorner(canvas, frame.left, frame.bottom, len, -len);
        drawCorner(canvas, frame.right, frame.bottom, -len, -len);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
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
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != DRAG_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragMode != DRAG_NONE;
                dragMode = DRAG_NONE;
                return handled;
            default:
                return dragMode != DRAG_NONE;
        }
    }

    private int hitTest(float x, float y) {
        if (near(x, y, frame.left, frame.top)) return DRAG_LEFT_TOP;
        if (near(x, y, frame.right, frame.top)) return DRAG_RIGHT_TOP;
        if (near(x, y, frame.left, frame.bottom)) return DRAG_LEFT_BOTTOM;
        if (near(x, y, frame.right, frame.bottom)) return DRAG_RIGHT_BOTTOM;
        if (frame.contains(x, y)) return DRAG_MOVE;
        return DRAG_NONE;
    }

    private boolean near(float x, float y, float cx, float cy) {
        return Math.abs(x - cx) <= touchSlop && Math.abs(y - cy) <= touchSlop;
    }

    private void drag(float dx, float dy) {
        switch (dragMode) {
            case DRAG_MOVE:
                // Moving keeps the size: the shift stops at the picture's edges.
                dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
                dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
                frame.offset(dx, dy);
                break;
            case DRAG_LEFT_TOP:
                frame.left = Math.min(frame.left + dx, frame.right - minFrameSize);
                frame.top = Math.min(frame.top + dy, frame.bottom - minFrameSize);
                break;
            case DRAG_RIGHT_TOP:
                frame.right = Math.max(frame.right + dx, frame.left + minFrameSize);
                frame.top = Math.min(frame.top + dy, frame.bottom - minFrameSize);
                break;
            case DRAG_LEFT_BOTTOM:
                frame.left = Math.min(frame.left + dx, frame.right - minFrameSize);
                frame.bottom = Math.max(frame.bottom + dy, frame.top + minFrameSize);
                break;
            case DRAG_RIGHT_BOTTOM:
                frame.right = Math.max(frame.right + dx, frame.left + minFrameSize);
                frame.bottom = Math.max(frame.bottom + dy, frame.top + minFrameSize);
                break;
            default:
                break;
        }
        clampFrame();
    }

    /** Keeps the frame inside the picture. */
    private void clampFrame() {
        if (!frame.intersect(imageRect)) {
            frame.set(imageRect);
        }
    }

    /**
     * The part of the picture inside the frame, at the picture's resolution; the whole picture
     * while the frame is not laid out yet; null with no picture.
     */
    public Bitmap getCroppedImage() {
        Bitmap source = getSourceBitmap();
        if (source == null) {
            return null;
        }
        if (frame.isEmpty() || !updateImageRect()) {
            return source;
        }
        Drawable drawable = getDrawable();
        // From view coordinates back to the drawable's, then scaled to the bitmap's pixels.
        Matrix inverse = new Matrix();
        if (!getImageMatrix().invert(inverse)) {
            return source;
        }
        RectF r = new RectF(frame);
        r.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(r);
        float sx = (float) source.getWidth() / drawable.getIntrinsicWidth();
        float sy = (float) source.getHeight() / drawable.getIntrinsicHeight();
        int left = Math.max(0, Math.round(r.left * sx));
        int top = Math.max(0, Math.round(r.top * sy));
        int right = Math.min(source.getWidth(), Math.round(r.right * sx));
        int bottom = Math.min(source.getHeight(), Math.round(r.bottom * sy));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    private Bitmap getSourceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawn into its own bounds, then the view's bounds are put back.
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }
}

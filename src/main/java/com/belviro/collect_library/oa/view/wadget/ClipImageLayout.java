package com.belviro.collect_library.oa.view.wadget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The crop screen's picture area: the picture can be dragged and pinched under a fixed square
 * frame (the layout's width less a horizontal margin on each side, centred); clip() gives the
 * part of the picture inside the frame as drawn on screen.
 */
public class ClipImageLayout extends RelativeLayout {

    /** Margin left and right of the square frame, in dp. */
    private static final int HORIZONTAL_PADDING_DP = 20;

    private final ZoomImage zoomImage;
    private final Border border;
    private final int horizontalPadding;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                HORIZONTAL_PADDING_DP, getResources().getDisplayMetrics());
        zoomImage = new ZoomImage(context);
        border = new Border(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(zoomImage, lp);
        addView(border, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        zoomImage.setImageBitmap(bitmap);
    }

    /**
     * The square under the frame, as shown (with the current zoom and position).
     */
    public Bitmap clip() {
        RectF frame = frame();
        Bitmap whole = Bitmap.createBitmap(Math.max(1, zoomImage.getWidth()), Math.max(1, zoomImage.getHeight()),
                Bitmap.Config.ARGB_8888);
        zoomImage.draw(new Canvas(whole));
        int left = Math.max(0, (int) frame.left);
        int top = Math.max(0, (int) frame.top);
        int size = Math.min((int) frame.width(), Math.min(whole.getWidth() - left, whole.getHeight() - top));
        if (size <= 0) {
            return whole;
        }
        Bitmap clipped = Bitmap.createBitmap(whole, left, top, size, size);
        if (clipped != whole) {
            whole.recycle();
        }
        return clipped;
    }

    private RectF frame() {
        float size = getWidth() - 2f * horizontalPadding;
        float top = (getHeight() - size) / 2f;
        return new RectF(horizontalPadding, top, horizontalPadding + size, top + size);
    }

    /** The square frame with the outside darkened. */
    private class Border extends View {
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shade = new Paint();
        private final Path path = new Path();

        Border(Context context) {
            super(context);
            line.setStyle(Paint.Style.STROKE);
            line.setColor(Color.WHITE);
            line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            shade.setColor(0xAA000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF frame = frame();
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRect(frame, Path.Direction.CW);
            canvas.drawPath(path, shade);
            canvas.drawRect(frame, line);
        }
    }

    /** The picture, fitted to cover the frame at first, then moved by drags and scaled by pinches. */
    private class ZoomImage extends ImageView {
        private final Matrix matrix = new Matrix();
        private float lastX;
        private float lastY;
        private float lastSpan;
        private boolean fitted;

        ZoomImage(Context context) {
            super(context);
            setScaleType(ScaleType.MATRIX);
        }

        @Override
        public void setImageBitmap(Bitmap bm) {
            super.setImageBitmap(bm);
            fitted = false;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (!fitted && getDrawable() != null && getWidth() > 0) {
                fit();
            }
        }

        private void fit() {
            int dw = getDrawable().getIntrinsicWidth();
            int dh = getDrawable().getIntrinsicHeight();
            if (dw <= 0 || dh <= 0) {
                return;
            }
            RectF frame = frame();
            float scale = Math.max(frame.width() / dw, frame.height() / dh);
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
            setImageMatrix(matrix);
            fitted = true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getDrawable() == null) {
                return false;
            }
            float x = 0;
            float y = 0;
            int count = event.getPointerCount();
            int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            int used = 0;
            for (int i = 0; i < count; i++) {
                if (i == skip) {
                    continue;
                }
                x += event.getX(i);
                y += event.getY(i);
                used++;
            }
            x /= used;
            y /= used;
            float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    lastX = x;
                    lastY = y;
                    lastSpan = span;
                    break;
                case MotionEvent.ACTION_MOVE:
                    matrix.postTranslate(x - lastX, y - lastY);
                    if (count > 1 && lastSpan > 0 && span > 0) {
                        float factor = span / lastSpan;
                        matrix.postScale(factor, factor, x, y);
                    }
                    keepFrameCovered();
                    setImageMatrix(matrix);
                    lastX = x;
                    lastY = y;
                    lastSpan = span;
                    break;
                default:
                    break;
            }
            return true;
        }

        /** The picture never gets smaller than the frame nor leaves part of it empty. */
        private void keepFrameCovered() {
            RectF frame = frame();
            RectF shown = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            matrix.mapRect(shown);
            float grow = Math.max(frame.width() / shown.width(), frame.height() / shown.height());
            if (grow > 1f) {
                matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
                shown.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                matrix.mapRect(shown);
            }
            float dx = 0;
            float dy = 0;
            if (shown.left > frame.left) dx = frame.left - shown.left;
            if (shown.right < frame.right) dx = frame.right - shown.right;
            if (shown.top > frame.top) dy = frame.top - shown.top;
            if (shown.bottom < frame.bottom) dy = frame.bottom - shown.bottom;
            matrix.postTranslate(dx, dy);
        }
    }
}

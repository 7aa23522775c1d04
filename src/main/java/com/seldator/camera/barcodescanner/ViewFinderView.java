package com.seldator.camera.barcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * 取景框：在预览上画半透明遮罩，中间留出放试纸的取景区域；每次画完通知监听者
 * （拍照页据取景区域放扫描线）。
 */
public class ViewFinderView extends View {

    public interface DrawFinishListener {
        void onDrawFinish();
    }

    private static final int MASK_COLOR = 0x60000000;
    private static final int BORDER_COLOR = 0xFFFFFFFF;

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Rect framingRect;
    private DrawFinishListener drawFinishListener;

    public ViewFinderView(Context context) {
        super(context);
        maskPaint.setColor(MASK_COLOR);
        borderPaint.setColor(BORDER_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
    }

    public void setDrawFinishListener(DrawFinishListener listener) {
        this.drawFinishListener = listener;
    }

    /**
     * 取景区域：宽为视图宽的 3/4，高为宽的一半，居中；视图尚未测量时为 null
     */
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) {
            framingRect = null;
            return;
        }
        int width = w * 3 / 4;
        int height = width / 2;
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        framingRect = new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (framingRect == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, maskPaint);
        canvas.drawRect(framingRect.right, framingRect.top, width, framingRect.bottom, maskPaint);
        canvas.drawRect(0, framingRect.bottom, width, height, maskPaint);
        canvas.drawRect(framingRect, borderPaint);
        if (drawFinishListener != null) {
            drawFinishListener.onDrawFinish();
        }
    }
}

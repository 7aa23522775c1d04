/*
 * Draws a round, TextView-based progress ring: a filled inner circle, an outline, the view's text
 * centered, and an arc whose sweep shows progress on a 0 to 60 scale. Progress is driven by
 * progressChangeTask, which start() posts to the view's message queue and which reposts itself
 * every timeMillis / 60 ms, stepping progress up (COUNT) or down (COUNT_BACK) by one and notifying
 * the listener until the value leaves 0 to 60. Setters change fields and call invalidate(), so
 * onDraw picks them up on the next frame, and onMeasure makes the view square and large enough for
 * the rings.
 */
package com.belviro.android.storemonitor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * 带时间刻度的圆形进度条
 *
 */

public class CircleTextProgressbar extends TextView {

    /**
     * 外圈颜色
     */
    private int outLineColor = Color.BLACK;
    /**
     * 外圈宽度
     */
    private int outLineWidth = 2;
    /**
     * 内环颜色
     */
    private ColorStateList inCircleColors = ColorStateList.valueOf(0);
    /**
     * 进度条颜色
     */
    private int progressLineColor = Color.BLUE;
    /**
     * 进度条线宽
     */
    private int progressLineWidth = 8;
    /**
     * 画圆图笔
     */
    private Paint mPaint = new Paint();
    /**
     * 进度条区域
     */
    private RectF mArcRect = new RectF();
    /**
     * 当前进度（0 ~ 60）
     */
    private int progress = 60;

    /**
     * 进度条类型
     */
    private ProgressType mProgressType = ProgressType.COUNT_BACK;
    /**
     * 画时钟刻度时间，也就是动画完成时间
     */
    private long timeMillis = 1 * 60 * 1000;
    /**
     * 大圆区域
     */
    final Rect bounds = new Rect();
    /**
     * 内圆颜色
     */
    private int circleColor;
    /**
     * 监听器的what标记
     */
    private int listenerWhat = 0;

    /**
     * 时钟刻度设置
     */
    public enum ProgressType {         
        COUNT,// 正计时
        COUNT_BACK,// 倒计时
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initialize(context,attrs);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialize(context,attrs);
    }

    /**
     * Chains through the two- and three-argument constructors with a null AttributeSet and
     * defStyleAttr 0, so initialize runs exactly once per construction.
     */
    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize(Context context, AttributeSet attrs) {
        //去锯齿
        this.mPaint.setAntiAlias(true);

        //主要作用就是从xml中加载出style属性(按需获取)
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleTextProgressbar);
        // Index 0 is the first attribute of the CircleTextProgressbar styleable; when it is absent
        // the inner circle is transparent, so only the outline, text and arc show.
        if(a.hasValue(0)) {
            inCircleColors = a.getColorStateList(0);
        } else {
            inCircleColors = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Resolves the color for the current drawable state, so validateCircleColor can later tell
        // whether a state change altered it.
        circleColor = inCircleColors.getColorForState(getDrawableState(), 0);
        // Returns the TypedArray to the system pool; it must not be read after this.
        a.recycle();
    }

    /**
     * 设置外环颜色
     * @param color
     */
    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    /**
     * 设置外环宽度
     * @param width
     */
    public void setOutLineWidth(int width) {
        outLineWidth = width;
        invalidate();
    }

    /**
     * 设置内圆颜色
     * @param color
     */
    public void setInCircleColor(int color) {
        // Replaces any state list with a single color; onDraw reads inCircleColors directly, so
        // the new color shows on the next draw.
        inCircleColors = ColorStateList.valueOf(color);
        invalidate();
    }

    /**
     * 验证内圆颜色
     */
    private void validateCircleColor() {
        int newColor = inCircleColors.getColorForState(getDrawableState(), 0);
        // Invalidates only when the state change alters the resolved color, so states that map to
        // the same color cause no redraw.
        if(circleColor != newColor) {
            circleColor = newColor;
            invalidate();
        }
    }

    /**
     * 设置进度条颜色
     * @param color
     */
    public void setProgressColor(int color) {
        progressLineColor = color;
        invalidate();
    }

    /**
     * 设置进度条宽度
     * @param width
     */
    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    /**
     * 设置进度条
     * @param progress
     */
    public void setProgress(int progress) {
        // Clamps to 0..60, e.g. 75 becomes 60 and -3 becomes 0, so the arc sweep never exceeds a
        // full circle.
        progress = validateProgress(progress);
        this.progress = progress;
        invalidate();
    }

    /**
     * 获取进度
     * @return progress
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度完成时间
     * @param milliss
     */
    public void setTimeMillis(long milliss) {
        // Each tick waits timeMillis / 60 ms, so the default 60000 gives 1000 ms per step.
        timeMillis = milliss;
        invalidate();
    }

    /**
     * 获取当前TimeMillis
     * @return timeMillis
     */
    public long getTimeMillis() {
        return timeMillis;
    }

    /**
     * 设置进度显示类型
     * @param type
     */
    public void setProgressType(ProgressType type) {
        this.mProgressType = type;
        // Puts progress at the starting end for the new direction, 0 for COUNT and 60 for
        // COUNT_BACK; a task that is already running keeps ticking from there.
        resetProgress();
        invalidate();
    }

    /**
     * 重新设置进度
     */
    private void resetProgress() {
        switch (mProgressType) {
            case COUNT :
                progress = 0;
                break;
            case COUNT_BACK :
                progress = 60;
                break;
        }
    }

    /**
     * 获取进度条类型
     * @return mProgressType
     */
    public ProgressType getProgressType() {
        return mProgressType;
    }

    /**
     * 进度监听
     *
     */
    public interface OnCountdownProgressListener {
        /**
         * 进度
         * @param what
         * @param progress
         * @throws IllegalAccessException
         */
        void onProgress(int what, int progress) throws IllegalAccessException;
    }

    /**
     * 进度变换对象
     */
    private OnCountdownProgressListener mCountdownProgressListener;

    /**
     * 设置进度监听
     * @param what
     * @param listener
     */
    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        // The what value is passed back unchanged on each onProgress call, so one listener can
        // tell several bars apart.
        this.listenerWhat = what;
        this.mCountdownProgressListener = listener;
    }

    /**
     * 开始
     */
    public void start() {
        // Removing any pending task first keeps a second start() from running two tick chains at
        // double speed; progress is not reset, so start() resumes from the current value.
        stop();
        post(progressChangeTask);
    }

    /**
     * 重新启动
     */
    public void reStart() {
        // Resets progress to the starting end for the current type before starting, e.g. back to
        // 60 in COUNT_BACK.
        resetProgress();
        start();
    }

    /**
     * 停止
     */
    public void stop() {
        removeCallbacks(progressChangeTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int x;
        int y;

        // 获取圆面
        getDrawingRect(bounds);
        // x is the shorter side, so the circles fit inside the bounds; y is the outer radius.
        x = bounds.width() > bounds.height() ? bounds.height() : bounds.width();
        y = x / 2;

        int mColor = inCircleColors.getColorForState(getDrawableState(), 0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        // The fill radius stops outLineWidth short of the edge so the outline stroke covers the
        // rim.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), y - outLineWidth, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(outLineWidth);
        mPaint.setColor(outLineColor);
        // A stroke is centered on its path, so radius y - outLineWidth / 2 puts the outline's
        // outer edge at y; with width 2 and y 70 the ring spans 68 to 70.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), y - outLineWidth / 2, mPaint);

        //设置文字
        Paint p = this.getPaint();
        p.setColor(getCurrentTextColor());
        p.setAntiAlias(true);// 设置画笔的锯齿效果
        p.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline to center the glyphs vertically; ascent -30 and descent 8 put it 11 px below
        // centerY.
        float baseline = bounds.centerY() - (p.descent() + p.ascent()) / 2;
        canvas.drawText(getText().toString(), bounds.centerX(), baseline, p);

        //默认进度条颜色
        mPaint.setColor(progressLineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(progressLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Insetting the arc's rect by half of the outline plus progress widths keeps the
        // round-capped stroke inside the view; with the defaults 2 and 8 the inset is 5 px per
        // side.
        int delta = outLineWidth + progressLineWidth;

        // 设置扇形
        this.mArcRect.set(bounds.left + delta / 2, bounds.top + delta / 2, bounds.right - delta / 2, bounds.bottom - delta / 2);
        // Starts at 270 degrees, the top, and sweeps clockwise; the integer math gives progress *
        // 6 degrees, so progress 15 draws a quarter circle and 60 a full ring.
        canvas.drawArc(this.mArcRect, 270, progress * 360 / 60, false, mPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽高取长边，再加上外环和圆弧宽度之和的四倍
        int width =  4 * (outLineWidth + progressLineWidth);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        //取长边
        if(measuredWidth > measuredHeight) {
            width += measuredWidth;
        } else {
            width += measuredHeight;
        }

        // Both dimensions get the same value, so the view is square; with the defaults the padding
        // term is 4 * (2 + 8) = 40, so text measured at 100 by 50 yields 140 by 140.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Re-resolves the inner color after each state change, such as pressed or disabled.
        validateCircleColor();
    }

    /**
     * 验证进度
     * @param progress
     * @return 返回进度
     */
    private int validateProgress(int progress) {
        if(progress > 60) {
            progress = 60;
        } else if(progress < 0) {
            progress = 0;
        }

        return progress;
    }

    private Runnable progressChangeTask = new Runnable(){
        @Override
        public void run() {
            // Drops any other pending copy of this task before stepping, so only one tick is
            // queued at a time.
            removeCallbacks(this);
            switch (mProgressType) {
                case COUNT :
                    ++progress;
                    break;
                case COUNT_BACK :
                    --progress;
                    break;
            }

            // In range, the new value is reported and redrawn and the next tick is scheduled; out
            // of range the chain ends. COUNT_BACK from 60 reports 59 down to 0, then the next tick
            // reaches -1, is clamped back to 0 and is not reposted.
            if(progress >= 0 && progress <= 60) {
                if (mCountdownProgressListener != null) {
                    try {
                        mCountdownProgressListener.onProgress(listenerWhat, progress);
                    } catch (IllegalAccessException e) {
                        // A listener exception is only printed, and the tick chain continues.
                        e.printStackTrace();
                    }
                }
                invalidate();
                postDelayed(this, timeMillis / 60);
            } else {
                progress = validateProgress(progress);
            }

        }
    };

}

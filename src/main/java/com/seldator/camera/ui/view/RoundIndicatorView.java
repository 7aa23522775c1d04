/*
 * Draws a ring gauge whose filled arc shows currentNum as a share of maxNum. onMeasure picks width
 * and height. onDraw derives the radius from the measured width, moves the origin to the centre,
 * and then paints the translucent track rings, six ticks with labels, the gradient progress arc
 * with a glowing dot at its tip, and finally the background image. setCurrentNumAnim drives
 * currentNum through ObjectAnimator, which reaches it by name through getCurrentNum and
 * setCurrentNum; each set triggers a redraw.
 */
package com.seldator.camera.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.seldator.camera.R;

public class RoundIndicatorView extends View {

    private Context context;
    private int size;

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint glowPaint;

    private int maxNum; // 最大数量
    private int currentNum = 0; // 当前数量
    private int radius; // 半径
    private int startAngle; // 起始角度渐变
    private int sweepAngle; // 扫描角度渐变

    private int imageRes; // 背景图片
    private int ringWidth; // 外环宽度
    private int trackWidth; // 轨迹条宽度

    /**
     * One label per tick. drawScale reads indexes 0 to 5, so an array given to setScaleCount needs
     * at least six entries.
     */
    private String[] scaleLabels = {"0", "5", "10", "25", "50", "500"};

    /**
     * Given to SweepGradient with no positions, so the four colours spread evenly around the full
     * circle from the positive x axis, whatever startAngle is.
     */
    private int[] gradientColors = {
            0xFFFFFFFF,
            0x00FFFFFF,
            0x99FFFFFF,
            0xFFffffff
    };

    public RoundIndicatorView(Context context) {
        this(context, null);
    }

    public RoundIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initPaints();
    }

    private void initPaints() {
        // 绘制轨迹条
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setDither(true); // 防抖动
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.WHITE);  // 绘制颜色

        // 已经完成占比画笔,粗细
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 绘制图片
     * @param canvas
     */
    private void drawBackgroundImage(Canvas canvas) {
        // Decoded on every draw. The target spans minus to plus the bitmap's width and height
        // around the origin, so the image is drawn at twice its pixel size and centred on the
        // gauge.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageRes);
        Rect source = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect target = new Rect(-bitmap.getWidth(), -bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, source, target, null);
    }

    /**
     * 绘制标签
     * @param canvas
     * @param text
     * @param paint
     */
    private void drawLabel(Canvas canvas, String text, Paint paint) {
        // Text is filled, while arcs and ticks drawn with this shared paint are stroked, so the
        // style is switched back before returning. The label is centred on the rotated canvas's
        // vertical axis, 20 dp inside the track radius.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(spToPx(15));  // 文字大小
        float labelWidth = paint.measureText(text);
        canvas.drawText(text, -labelWidth / 2, -radius + dpToPx(20), paint);
        paint.setStyle(Paint.Style.STROKE);
    }


    private void readAttributes(AttributeSet attribute) {
        TypedArray ta = context.obtainStyledAttributes(attribute, R.styleable.SeldaTor_RoundIndicatorView);
        // Defaults: maxNum 5, with an arc starting at 160 degrees and sweeping 220. Angles run
        // clockwise from 3 o'clock, so the arc goes from the lower left over the top and ends 20
        // degrees below 3 o'clock.
        maxNum = ta.getInt(R.styleable.SeldaTor_RoundIndicatorView_maxNum, 5);
        startAngle = ta.getInt(R.styleable.SeldaTor_RoundIndicatorView_startAngle, 160);
        sweepAngle = ta.getInt(R.styleable.SeldaTor_RoundIndicatorView_sweepAngle, 220);
        imageRes = R.drawable.seldator_pesticide_result_info;
        trackWidth = dpToPx(12);
        ringWidth = dpToPx(3);
        ta.recycle();
    }

    private void drawProgress(Canvas canvas){
        canvas.save();
        progressPaint.setStyle(Paint.Style.STROKE);

        int sweepAngleNow = sweepAngle;
        // Values above maxNum fill the whole arc. For example, currentNum 2 with maxNum 5 and a
        // 220 degree sweep gives 88 degrees.
        if (currentNum <= maxNum) {
            sweepAngleNow = (int) (((float) currentNum / (float) maxNum) * sweepAngle);  // 根据当前数量，计算扫描角度
        }
        progressPaint.setStrokeWidth(ringWidth);
        Shader mShader = new SweepGradient(0, 0, gradientColors, null);
        progressPaint.setShader(mShader);

        int radiusPlus = dpToPx(13);
        RectF oval = new RectF(-radius - radiusPlus, -radius - radiusPlus, radius + radiusPlus, radius + radiusPlus);  // 绘制圆弧的边界
        if (sweepAngleNow>0){
            canvas.drawArc(oval, startAngle, sweepAngleNow, false, progressPaint);
        }

        // 绘制小光点
        float lightCenterX = (float) ((radius + dpToPx(13)) * Math.cos(Math.toRadians(startAngle + sweepAngleNow)));
        float lightCenterY = (float) ((radius + dpToPx(13)) * Math.sin(Math.toRadians(startAngle + sweepAngleNow)));

        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setColor(Color.WHITE);
        glowPaint.setMaskFilter(new BlurMaskFilter(dpToPx(3), BlurMaskFilter.Blur.SOLID));
        canvas.drawCircle(lightCenterX, lightCenterY, dpToPx(3), glowPaint);
        canvas.restore();
    }

    private void drawTrack(Canvas canvas){
        canvas.save();
        // Both rings are white at alpha 64 of 255. The thick track lies on the radius and the thin
        // ring 13 dp outside it, on the circle the progress arc later covers.
        trackPaint.setAlpha(64);
        trackPaint.setStrokeWidth(trackWidth);
        RectF oval = new RectF(-radius, -radius, radius, radius);  // 绘制圆弧的边界
        canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint);

        trackPaint.setStrokeWidth(ringWidth);
        int radiusPlus = dpToPx(13);
        RectF oval2 = new RectF(-radius - radiusPlus, -radius - radiusPlus, radius + radiusPlus, radius + radiusPlus);  // 绘制圆弧的边界
        canvas.drawArc(oval2, startAngle, sweepAngle, false, trackPaint);

        canvas.restore();
    }

    private void drawScale(Canvas canvas){
        canvas.save();
        // Splits the sweep into 30 steps and ticks every sixth, giving six ticks with the last one
        // at the arc's end. With 220 degrees, a step is about 7.33 degrees and ticks are 44
        // degrees apart.
        float maxSum = sweepAngle / 30f;
        // Ticks are drawn straight up from the origin, which is 270 degrees in drawArc terms, so
        // this rotation moves that line to startAngle.
        canvas.rotate(startAngle - 270);   // 调整
        for (int i = 0; i <= 30; i++) {     // 刻度标签   default scaleCount =6
            if (i % 6 == 0) {
                trackPaint.setStrokeWidth(dpToPx(2));
                trackPaint.setAlpha(112);
                canvas.drawLine(0, -radius - trackWidth / 2, 0, -radius + trackWidth / 2 + dpToPx(1), trackPaint);
                drawLabel(canvas, scaleLabels[i / 6] + "", trackPaint);
            }
            canvas.rotate(maxSum);
        }
        canvas.restore();
    }

    protected int dpToPx(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    protected int spToPx(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    public int getCurrentNum() {
        return currentNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Recomputed on each draw: a width of 750 px gives radius 300 and moves the origin to
        // (375, 375).
        radius = (int) (getMeasuredWidth() / 2.5);
        canvas.save();
        canvas.translate(size / 2, size / 2);  // 移动画布

        drawTrack(canvas);
        drawScale(canvas);
        drawProgress(canvas);
        drawBackgroundImage(canvas);

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact width is used as given; any other mode gives 300 dp. The height likewise
        // falls back to 400 dp when it is not exact.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            size = widthSpecSize;
        } else {
            size = dpToPx(300);
        }

        int parentHeight = heightSpecSize;
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            parentHeight = dpToPx(400);
        }
        setMeasuredDimension(size, parentHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCurrentNum(int currentNum){
        this.currentNum = currentNum;
        invalidate();
    }

    public void setCurrentNumAnim(int currentNum){
        // Duration grows with the jump as a share of maxNum. From 0 to 2 with maxNum 5 it is 500 +
        // 1500 × 0.4 = 1100 ms, and a full 0 to 5 move gives 2000 ms, which is also the cap.
        float num = (float)Math.abs(currentNum-this.currentNum)/maxNum;
        int duration = (int)(500+(1500*num));
        //一般情况duration little than 2000
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "currentNum", currentNum);
        animator.setDuration(Math.min(duration, 2000));
        animator.start();
    }

    public void setImageBitmap(int imgRes){
        this.imageRes = imgRes;
        invalidate(); // 重新绘制
    }

    public void setScaleCount(String[] scaleCount){
        this.scaleLabels = scaleCount;
        invalidate(); // 重新绘制
    }
}

/*
 * Draws a horizontal timeline of coloured segments over a baseline, one bar per row of the array
 * given to setColumnInfo. Each row holds a type code, a start and an end. Codes 100, 101 and 102
 * select a colour and a bar height of 100, 200 or 300 pixels; any other code is skipped. onMeasure
 * sets the drawable width and height, and onDraw paints the baseline, the vertical axis, the bars
 * and the optional title in that order with one shared Paint.
 */
package com.seldator.camera.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.seldator.camera.R;
import com.seldator.camera.utils.LogUtils2;

public class BarChartView extends View {


    private float scaleTotal = 900;
    private int barCount = 9;
    private int chartWidth;
    private float scaleHeight = 700;
    private int chartHeight;
    private int lineCount = 7;

    /**
     * Rows of {type, start, end}; while null, only the lines and the title are drawn.
     */
    private long[][] columnInfo;

    /**
     * Fixed pixel positions: bars and lines start 30 px from the left edge and stand on a baseline
     * 390 px from the top.
     */
    private int marginLeft = 30;
    private int baselineY = 390;

    /**
     * Field initializers run after the View constructor has returned, so getResources is available
     * here.
     */
    private int dreamColor = getResources().getColor(R.color.seldator_color_dream);
    private int lightSleepColor = getResources().getColor(R.color.seldator_color_lightSleep);
    private int deepSleepColor = getResources().getColor(R.color.seldator_color_deepSleep);

    private int titleColor;
    private float titleSize;

    private String title;
    private Paint paint;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeldaTor_BarChartView);
        title = typedArray.getString(R.styleable.SeldaTor_BarChartView_BarGraphView_barGraph_title);
        titleColor = typedArray.getColor(R.styleable.SeldaTor_BarChartView_BarGraphView_barGraph_titleColor, Color.BLACK);
        // Without these attributes the title is null and drawTitle skips it, the colour is black
        // and the size is 36 px.
        titleSize = typedArray.getDimension(R.styleable.SeldaTor_BarChartView_BarGraphView_barGraph_titleSize, 36);
        typedArray.recycle();
    }

    /**
     * 绘制柱形图条形
     */
    private void drawColumns(Canvas canvas) {
        if (columnInfo==null){
            return;
        }
        // The time span runs from the first row's start to the last row's end, so rows must be
        // ordered by start and there must be at least one. Example: span 0 to 600, chartWidth
        // 900, row 150 to 300 gives x from 255 to 480.
        float totalTime = (float) columnInfo[columnInfo.length-1][2] - columnInfo[0][1];
        for (int i = 0; i < columnInfo.length; i++) {
            Paint dreamPaint;
            // The type code sets only the colour and the height; all three cases map start and end
            // to x in the same way.
            switch ((int)columnInfo[i][0]) {
                case 100:
                    dreamPaint = new Paint();
                    dreamPaint.setColor(dreamColor);
                    LogUtils2.debug("***","start:" + columnInfo[i][1]);
                    LogUtils2.debug("***","end:" + (columnInfo[i][2] - columnInfo[0][1]));
                    float dreamLeftX = marginLeft + (columnInfo[i][1] - columnInfo[0][1])/totalTime*chartWidth;
                    float dreamRightX = marginLeft + (columnInfo[i][2] - columnInfo[0][1])/totalTime*chartWidth;
                    LogUtils2.debug("***","dreamRightX:" + (columnInfo[i][2] - columnInfo[0][1])/totalTime*chartWidth);
                    canvas.drawRect(dreamLeftX, baselineY - 100, dreamRightX, baselineY, dreamPaint);
                    break;
                case 101:
                    Paint lightSleepPaint = new Paint();
                    lightSleepPaint.setColor(lightSleepColor);
                    float lightLeftX = marginLeft + (columnInfo[i][1] - columnInfo[0][1])/totalTime*chartWidth;
                    float lightRightX = marginLeft + (columnInfo[i][2] - columnInfo[0][1])/totalTime*chartWidth;
                    canvas.drawRect(lightLeftX, baselineY - 200, lightRightX, baselineY, lightSleepPaint);
                    break;
                case 102:
                    dreamPaint = new Paint();
                    dreamPaint.setColor(deepSleepColor);
                    float deepLeftX = marginLeft + (columnInfo[i][1] - columnInfo[0][1])/totalTime*chartWidth;
                    float deepRightX = marginLeft + (columnInfo[i][2] - columnInfo[0][1])/totalTime*chartWidth;
                    canvas.drawRect(deepLeftX, baselineY - 300, deepRightX, baselineY, dreamPaint);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 绘制坐标轴
     */
    private void drawAxis(Canvas canvas, Paint paint) {
        // 绘制Y轴
        canvas.drawLine(marginLeft, baselineY, marginLeft, baselineY - chartHeight, paint);
    }

    private void drawTitle(Canvas canvas, Paint paint) {
        if (title == null) {
            return;
        }
        // Sets colour, size and bold on the view's own paint, the same object onDraw passes in, so
        // the colour stays set until drawGrid resets it on the next pass. The text sits at x 100
        // and y 540, which is 150 px below the baseline.
        this.paint.setColor(titleColor);
        this.paint.setTextSize(titleSize);
        this.paint.setFakeBoldText(true);
        canvas.drawText(title, 100, baselineY + 150, paint);
    }

    /**网格
     * @param canvas
     * @param paint
     */
    public void drawGrid(Canvas canvas, Paint paint) {
        // The baseline spans the full chart width: for a 960 px wide view, chartWidth is 900 and
        // the line runs from x 30 to x 930.
        int x0 = marginLeft; // x轴起点
        int x1 = marginLeft + chartWidth; // x轴终点
        int y = baselineY; // y轴基线位置
        int zhouxiansize = 1; // 坐标轴粗细
        String zhouxianColor = "#000000"; // 坐标轴颜色

        paint.setColor(Color.parseColor(zhouxianColor)); // 设置坐标轴颜色
        paint.setStrokeWidth(zhouxiansize); // 设置坐标轴粗细
        paint.setAntiAlias(true); // 抗锯齿

        canvas.drawLine(x0, y, x1, y, paint); // 画坐标轴
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: drawGrid sets black and a 1 px stroke that drawAxis reuses. drawTitle
        // changes the colour last, and the next pass starts again from drawGrid.
        drawGrid(canvas, paint);
        drawAxis(canvas, paint);
        drawColumns(canvas);
        drawTitle(canvas, paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Leaves marginLeft on both sides. chartHeight reserves 800 px of the measured height, so
        // a view under 800 px tall gives a negative value and the axis line points below the
        // baseline.
        chartWidth = MeasureSpec.getSize(widthMeasureSpec) - 2 * marginLeft;
        chartHeight = MeasureSpec.getSize(heightMeasureSpec) - 800;
    }

    public void setColumnInfo(long[][] columnInfo) {
        // Stores the array by reference without calling invalidate, so the bars show on the next
        // draw.
        this.columnInfo = columnInfo;

    }
}

/*
 * Draws a month grid for a date-range calendar in which each selected day gets a background band
 * and a start or end icon. onPreviewHook sets the circle radius and extra band height once, and
 * onDrawSelected, onDrawScheme and onDrawText use them per cell. The band widths join neighbouring
 * selected days into one strip. Text paint depends on selection, scheme, current day, month and
 * range.
 */
package com.belviro.collect_library.base_info.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.belviro.collect_library.R;

/**
 * 此类是两个日期的自定义月视图，月视图与两个日期层叠的背景图片
 */
public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Extra vertical padding of the band above and below the circle, in pixels; it stays 0 until
     * onPreviewHook runs.
     */
    private int mHeight = 0;

    /**
     * Radius shared by the selection circle, the scheme circle and the band's half-height.
     */
    private int mRadius;
    private Context context;
    public CustomRangeMonthView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onPreviewHook() {
        // Division happens before multiplication. Example: a 100x80 cell gives 80/5 = 16, then
        // 16*2 = 32, so the circle is 64 px across.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes the scheme mark an outlined ring, not a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
        // Example: at density 3, dipToPx gives 15 px, so a 32 px radius yields a band from cy-47
        // to cy+47.
        mHeight = dipToPx(context, 5);
    }

    /**
     * to fill rect
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {

        // Cell centre; half bands start or stop at cx so that neighbouring cells' bands meet at
        // the edges.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // A selected previous day means this cell continues a range; a selected next day means the
        // range goes on to the right.
        if (isSelectedPre) {
            if (isSelectedNext) {
                // 背景色层叠
                canvas.drawRect(x, cy-mRadius- mHeight, x+mItemWidth, cy+mRadius+ mHeight, mSelectedPaint);
            } else {
                // Last day of the range: the band covers only the left half and the circle caps
                // its right end.
                canvas.drawRect(x, cy-mRadius- mHeight, cx, cy+mRadius+ mHeight, mSelectedPaint);
                //圆
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);

                // The bitmap is decoded from resources each time a cell is drawn and placed at the
                // cell's top-left corner.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic__calendar_end);
                canvas.drawBitmap(bitmap,x,y,mSelectedPaint);

            }
        } else {
            // First day of a range, or a lone selected day: the band runs right only if the next
            // day is selected, otherwise just the start icon is drawn.
            if (isSelectedNext) {
                canvas.drawRect(cx, cy-mRadius- mHeight, x+mItemWidth, cy+mRadius+ mHeight, mSelectedPaint);
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_start);
            canvas.drawBitmap(bitmap,x,y,mSelectedPaint);
        }
        // This is the only exit, so every selected cell returns false to the RangeMonthView
        // caller.
        return false;
    }

    /**
     * draw draw circle
     *
     * @param canvas   canvas
     * @param calendar calendar
     * @param x        left
     * @param y        top
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectedPre) {
        // Outlined ring of the same radius as the selection circle, centred in the cell.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    /**
     * draw text
     *
     * @param canvas        canvas
     * @param calendar      calendar
     * @param x             left
     * @param y             top
     * @param hasScheme     hasScheme
     * @param isSelectedPre isSelectedPre
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre) {

        // mTextBaseLine is an offset within the cell, so adding y places the text in this row.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        // calendar index list
        boolean isInRange = isInRange(calendar);
        // A day blocked by onCalendarIntercept is drawn with the other-month paint, even within
        // the current month.
        boolean isEnable = !onCalendarIntercept(calendar);

        // Only isSelectedPre picks the selected text paint; the first day of a range falls to the
        // scheme or plain branches.
        if (isSelectedPre) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }



    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation; 5 dp at density 2.75 gives
     * 13.75+0.5 = 14.25, so 14.
     */
    private int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

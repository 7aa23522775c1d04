// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here:
// the range month drawn when the app sets none: a band across the selected days, rounded at
// both ends of the range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

class DefaultRangeMonthView extends RangeMonthView {
    DefaultRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float cx = x + mItemWidth / 2f, cy = y + mItemHeight / 2f, r = Math.min(mItemWidth, mItemHeight) * 0.4f;
        canvas.drawRect(isSelectedPre ? x : cx, cy - r, isSelectedNext ? x + mItemWidth : cx, cy + r, mSelectedPaint);
        canvas.drawCircle(cx, cy, r, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.82f, mItemHeight / 14f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}

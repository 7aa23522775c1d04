// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here:
// a month for picking a range of days; subclasses draw each selected day knowing whether the
// days before and after it are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseMonthView {
    public RangeMonthView(Context context) {
        super(context);
    }

    /** Draws a selected day; returns whether its scheme is drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = mDelegate != null && mDelegate.isInSelectedRange(calendar);
        boolean drawScheme = true;
        if (isSelected) {
            boolean pre = mDelegate.isInSelectedRange(CalendarUtil.add(calendar, -1));
            boolean next = mDelegate.isInSelectedRange(CalendarUtil.add(calendar, 1));
            drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, pre, next);
        }
        if (hasScheme && drawScheme) {
            if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
            onDrawScheme(canvas, calendar, x, y, isSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}

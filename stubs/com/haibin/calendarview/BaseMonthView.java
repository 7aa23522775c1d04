// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here:
// the grid of one month (weeks from Sunday, with the days of the months around it), the paints
// subclasses draw with, and taps on a day handed to the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mCurDayTextPaint = textPaint(0xFFE60012);
    protected Paint mSchemePaint = fillPaint(0xFFEFEFEF);
    protected Paint mSelectedPaint = fillPaint(0xFF3975F9);

    CalendarView mDelegate;
    final List<Calendar> mItems = new ArrayList<>();
    private int mYear, mMonth;
    private boolean prepared;

    public BaseMonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(textSize);
        }
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    /** Shows the month (1-12) of the year. */
    void setup(CalendarView delegate, int year, int month) {
        mDelegate = delegate;
        mYear = year;
        mMonth = month;
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = CalendarUtil.getMonthDaysCount(year, month);
        int cells = (int) Math.ceil((lead + days) / 7.0) * 7;
        Calendar first = CalendarUtil.add(CalendarUtil.of(year, month, 1), -lead);
        Calendar today = delegate.today();
        for (int i = 0; i < cells; i++) {
            Calendar day = i == 0 ? first : CalendarUtil.add(mItems.get(i - 1), 1);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(today));
            mItems.add(day);
        }
        requestLayout();
        invalidate();
    }

    int getYear() { return mYear; }
    int getMonth() { return mMonth; }

    /** Called before drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Whether the day is inside the range the calendar allows. */
    protected final boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /** Whether the day is blocked from selection; none is by default. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** The day with its scheme from the calendar's scheme map, if it has one. */
    Calendar withScheme(Calendar day) {
        Calendar scheme = mDelegate == null ? null : mDelegate.schemeFor(day);
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
        }
        return day;
    }

    boolean hasScheme(Calendar day) {
        return mDelegate != null && mDelegate.schemeFor(day) != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int item = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, item * Math.max(1, mItems.size() / 7));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepared = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        int rows = mItems.size() / 7;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        if (!prepared) {
            onPreviewHook();
            prepared = true;
        }
        for (int i = 0; i < mItems.size(); i++) {
            drawDay(canvas, withScheme(mItems.get(i)), (i % 7) * mItemWidth, (i / 7) * mItemHeight, i);
        }
    }

    /** Draws one day cell with its top left corner at (x, y). */
    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + col;
            if (index >= 0 && index < mItems.size() && mDelegate != null) {
                Calendar day = mItems.get(index);
                if (onCalendarIntercept(day)) return true;
                mDelegate.onDayClick(day);
            }
        }
        return true;
    }
}

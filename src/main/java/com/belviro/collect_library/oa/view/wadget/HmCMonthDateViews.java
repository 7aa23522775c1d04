package com.belviro.collect_library.oa.view.wadget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The punch history's month calendar: a week-day header and the days of one month in a 7-column
 * grid (weeks start on Sunday). Tapping a day selects it and calls the DateClick; a horizontal
 * swipe moves to the previous (right swipe) or next (left swipe) month and calls the month change
 * listener. Months are zero-based, as in Calendar. Days in setDaysHasThingList get a dot under
 * the number; the bound TextView shows the selected year and month.
 */
public class HmCMonthDateViews extends View {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDayColor = Color.BLACK;
    private int mSelectDayColor = Color.WHITE;
    private int mSelectBGColor = Color.WHITE;
    private int mCurrentColor = Color.parseColor("#ff6600");
    private int mThingColor = Color.parseColor("#ff3b30");
    private final int mCurrYear, mCurrMonth, mCurrDay;
    private int mSelYear, mSelMonth, mSelDay;
    private float mColumnSize, mRowSize;
    private final float mDensity;
    private List<Integer> daysHasThingList = new ArrayList<>();
    private TextView tv_date;
    private DateClick dateClick;
    private MonthChageListener monthChageListener;
    private float downX, downY;
    private final int touchSlop;

    public HmCMonthDateViews(Context context) {
        this(context, null);
    }

    public HmCMonthDateViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DATE);
        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // A header row and six week rows of 40dp.
            height = (int) ((NUM_ROWS + 1) * 40 * mDensity);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mColumnSize = getWidth() / (float) NUM_COLUMNS;
        mRowSize = getHeight() / (float) (NUM_ROWS + 1);
        mPaint.setTextSize(14 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);

        mPaint.setColor(mDayColor);
        for (int i = 0; i < NUM_COLUMNS; i++) {
            drawCenteredText(canvas, WEEK_DAYS[i], i, 0);
        }

        int monthDays = getMonthDays(mSelYear, mSelMonth);
        int firstWeekDay = getFirstDayWeek(mSelYear, mSelMonth);
        for (int day = 1; day <= monthDays; day++) {
            int index = firstWeekDay + day - 1;
            int column = index % NUM_COLUMNS;
            int row = index / NUM_COLUMNS + 1;
            String dayString = String.valueOf(day);
            if (day == mSelDay) {
                mPaint.setColor(mSelectBGColor);
                canvas.drawCircle(mColumnSize * column + mColumnSize / 2, mRowSize * row + mRowSize / 2,
                        Math.min(mColumnSize, mRowSize) / 2 - 2 * mDensity, mPaint);
                mPaint.setColor(mSelectDayColor);
            } else if (day == mCurrDay && mSelMonth == mCurrMonth && mSelYear == mCurrYear) {
                mPaint.setColor(mCurrentColor);
            } else {
                mPaint.setColor(mDayColor);
            }
            drawCenteredText(canvas, dayString, column, row);
            if (daysHasThingList != null && daysHasThingList.contains(day)) {
                mPaint.setColor(mThingColor);
                canvas.drawCircle(mColumnSize * column + mColumnSize / 2, mRowSize * row + mRowSize - 6 * mDensity,
                        2 * mDensity, mPaint);
            }
        }
    }

    private void drawCenteredText(Canvas canvas, String text, int column, int row) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = mColumnSize * column + mColumnSize / 2;
        float y = mRowSize * row + mRowSize / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, x, y, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) {
                        onRightClick();
                    } else {
                        onLeftClick();
                    }
                } else if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    doClickAction(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void doClickAction(float x, float y) {
        if (mColumnSize <= 0 || mRowSize <= 0) return;
        int row = (int) (y / mRowSize);
        int column = (int) (x / mColumnSize);
        if (row < 1 || column >= NUM_COLUMNS) return;
        int day = (row - 1) * NUM_COLUMNS + column - getFirstDayWeek(mSelYear, mSelMonth) + 1;
        if (day < 1 || day > getMonthDays(mSelYear, mSelMonth)) return;
        mSelDay = day;
        invalidate();
        if (dateClick != null) {
            dateClick.onClickOnDate();
        }
    }

    /**
     * Goes back one month, keeping the selected day where the month has it.
     */
    public void onLeftClick() {
        int year = mSelYear;
        int month = mSelMonth - 1;
        if (month < 0) {
            month = 11;
            year--;
        }
        changeMonth(year, month);
    }

    /**
     * Goes forward one month, keeping the selected day where the month has it.
     */
    public void onRightClick() {
        int year = mSelYear;
        int month = mSelMonth + 1;
        if (month > 11) {
            month = 0;
            year++;
        }
        changeMonth(year, month);
    }

    private void changeMonth(int year, int month) {
        int day = Math.min(mSelDay, getMonthDays(year, month));
        // The marks belong to the month shown; the next load sets the new month's.
        daysHasThingList = new ArrayList<>();
        setSelectYearMonth(year, month, day);
        if (monthChageListener != null) {
            monthChageListener.onMonthChange(mSelYear, mSelMonth, mSelDay);
        }
    }

    private static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Index (0 Sunday .. 6 Saturday) of the month's first day.
     */
    private static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private void setTitleText() {
        if (tv_date != null) {
            tv_date.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
    }

    /**
     * Selects a day; month is zero-based. Does not call the month change listener.
     */
    public void setSelectYearMonth(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        setTitleText();
        invalidate();
    }

    public int getmSelYear() {
        return mSelYear;
    }

    /**
     * Zero-based month.
     */
    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    /**
     * The TextView that shows the selected year and month.
     */
    public void setTextView(TextView tv_date) {
        this.tv_date = tv_date;
        setTitleText();
    }

    public void setmDayColor(int mDayColor) {
        this.mDayColor = mDayColor;
    }

    public void setmSelectDayColor(int mSelectDayColor) {
        this.mSelectDayColor = mSelectDayColor;
    }

    /**
     * Days of the shown month (1-based) that get a mark.
     */
    public void setDaysHasThingList(List<Integer> daysHasThingList) {
        this.daysHasThingList = daysHasThingList;
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    public void setMonthChageListener(MonthChageListener monthChageListener) {
        this.monthChageListener = monthChageListener;
    }

    public interface DateClick {
        void onClickOnDate();
    }

    public interface MonthChageListener {
        /**
         * The newly shown month, zero-based, with the day kept selected.
         */
        void onMonthChange(int year, int month, int day);
    }
}

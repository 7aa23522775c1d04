// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here:
// a week bar over months paged by a ViewPager (androidx). Picks one day, or a range once range
// mode is on (setSelectRangeMode, a range listener or a range call turn it on, as the XML
// select_mode attribute has no declared attr here). Days carry scheme marks from a map keyed by
// Calendar.toString(). Months are drawn by the app's month view class or a default one.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2055;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private final ViewPager pager;
    private final List<BaseMonthView> pages = new ArrayList<>();
    private Class<?> monthViewClass;
    private boolean rangeMode;
    private Calendar today;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Map<String, Calendar> schemes;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        today = todayCalendar();
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF333333);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            t.setPadding(0, pad, 0, pad);
            weekBar.addView(t, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // as tall as the month shown
                int h = (int) (56 * getResources().getDisplayMetrics().density) * 6;
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        };
        pager.setId(View.generateViewId());
        pager.setAdapter(new MonthAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager.setCurrentItem(position(today.getYear(), today.getMonth()), false);
    }

    private static Calendar todayCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar day = CalendarUtil.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentDay(true);
        day.setCurrentMonth(true);
        return day;
    }

    private static int position(int year, int month) {
        return (Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)) - MIN_YEAR) * 12 + Math.max(1, Math.min(12, month)) - 1;
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseMonthView view = newMonthView();
            view.setup(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            pages.add(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private BaseMonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                return (BaseMonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("month view " + monthViewClass + " cannot be made", e);
            }
        }
        return rangeMode ? new DefaultRangeMonthView(getContext()) : new DefaultMonthView(getContext());
    }

    private void redraw() {
        for (BaseMonthView v : pages) v.invalidate();
    }

    // ---- state the month views read ----

    Calendar today() { return today; }

    boolean isInRange(Calendar day) {
        return day.getYear() >= MIN_YEAR && day.getYear() <= MAX_YEAR;
    }

    Calendar schemeFor(Calendar day) {
        return schemes == null ? null : schemes.get(day.toString());
    }

    boolean isInSelectedRange(Calendar day) {
        if (rangeStart == null) return false;
        if (rangeEnd == null) return day.equals(rangeStart);
        return day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
    }

    /** A tap on a day: selects it, or starts or ends the range. */
    void onDayClick(Calendar tapped) {
        Calendar day = CalendarUtil.of(tapped.getYear(), tapped.getMonth(), tapped.getDay());
        if (!isInRange(day)) {
            if (rangeMode && rangeSelectListener != null) rangeSelectListener.onCalendarSelectOutOfRange(day);
            if (!rangeMode && selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        if (rangeMode) {
            boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
            if (isEnd) rangeEnd = day; else {
                rangeStart = day;
                rangeEnd = null;
            }
            redraw();
            if (rangeSelectListener != null) rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        } else {
            select(day, true, true);
        }
        if (tapped.getMonth() != monthAt(pager.getCurrentItem()) ) scrollToCalendar(day.getYear(), day.getMonth(), day.getDay(), true, false);
    }

    private static int monthAt(int position) {
        return position % 12 + 1;
    }

    private void select(Calendar day, boolean isClick, boolean invokeListener) {
        selected = day;
        redraw();
        if (invokeListener && selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    // ---- public API ----

    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonth(); }
    public int getCurDay() { return today.getDay(); }

    /** The month view class to draw months with; it needs a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        monthViewClass = cls;
        if (RangeMonthView.class.isAssignableFrom(cls)) rangeMode = true;
        pages.clear();
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setSelectRangeMode() {
        if (!rangeMode) {
            rangeMode = true;
            selected = null;
            if (monthViewClass == null) pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthChangeListener = listener; }
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
        setSelectRangeMode();
    }

    /** The selected day in single mode, or null. */
    public Calendar getSelectedCalendar() {
        return rangeMode ? null : selected;
    }

    /** Every day from the start to the end of a complete range, or null. */
    public List<Calendar> getSelectCalendarRange() {
        if (rangeStart == null || rangeEnd == null) return null;
        List<Calendar> days = new ArrayList<>();
        for (Calendar d = rangeStart; d.compareTo(rangeEnd) <= 0; d = CalendarUtil.add(d, 1)) days.add(d);
        return days;
    }

    /** Selects the range; a null end leaves only the start selected. */
    public void setSelectCalendarRange(Calendar start, Calendar end) {
        setSelectRangeMode();
        rangeStart = start == null ? null : CalendarUtil.of(start.getYear(), start.getMonth(), start.getDay());
        rangeEnd = start == null || end == null || end.compareTo(start) < 0 ? null
                : CalendarUtil.of(end.getYear(), end.getMonth(), end.getDay());
        redraw();
    }

    public void setSelectStartCalendar(int year, int month, int day) {
        setSelectCalendarRange(CalendarUtil.of(year, month, day), rangeEnd);
    }

    public void setSelectEndCalendar(int year, int month, int day) {
        if (rangeStart != null) setSelectCalendarRange(rangeStart, CalendarUtil.of(year, month, day));
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        redraw();
    }

    public void clearSingleSelect() {
        selected = null;
        redraw();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        redraw();
    }

    /** Takes today's date again, for a calendar left open past midnight. */
    public void updateCurrentDate() {
        Calendar now = todayCalendar();
        if (!now.equals(today)) {
            today = now;
            pager.getAdapter().notifyDataSetChanged();
        }
        redraw();
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day, smoothScroll, true);
    }

    /** Shows the month of the day; in single mode the day is selected too. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = CalendarUtil.of(year, month, day);
        if (!isInRange(target)) return;
        pager.setCurrentItem(position(year, month), smoothScroll);
        if (!rangeMode) select(target, false, invokeListener);
    }
}

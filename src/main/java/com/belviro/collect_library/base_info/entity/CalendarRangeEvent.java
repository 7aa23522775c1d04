package com.belviro.collect_library.base_info.entity;

import com.haibin.calendarview.Calendar;

/**
 * Events of the date-range picker (CalendarRangeActivity).
 */
public interface CalendarRangeEvent {

    /**
     * The range picked: its first and its last day.
     */
    class RangeResultEvent {
        private final Calendar startCalendar;
        private final Calendar endCalendar;

        public RangeResultEvent(Calendar startCalendar, Calendar endCalendar) {
            this.startCalendar = startCalendar;
            this.endCalendar = endCalendar;
        }

        public Calendar getStartCalendar() {
            return startCalendar;
        }

        public Calendar getEndCalendar() {
            return endCalendar;
        }
    }
}

/*
 * When run, looks up the parent's CalendarView and scrolls it to the given Calendar's year, month
 * and day. The lookup happens at run time, not when the runnable is built.
 */
package com.belviro.android.news.fragment

import android.view.View
import com.example.com.belviro.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

internal class ScrollToCalendarRunnable(private val calendar: Calendar,private val  parent: View) : Runnable {
    override fun run() {
        parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(calendar.year, calendar.month, calendar.day)
    }
}

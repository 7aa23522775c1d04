/*
 * On any click, finds the CalendarView with id mCalendarView under the parent view and scrolls it
 * to the next month.
 */
package com.belviro.android.news.fragment

import android.view.View
import com.example.com.belviro.R
import com.haibin.calendarview.CalendarView

internal class NextMonthClickListener(private val parent:View) : View.OnClickListener {
    override fun onClick(p0: View?) {
        parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToNext()
    }
}

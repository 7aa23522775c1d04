package com.belviro.collect_library.storemonitor

/**
 * A day of recordings: the day as shown, and its recorded spans (null when there are none).
 */
class DateVo(var dateStr: String, var timeSpans: List<TimeSpan>?)

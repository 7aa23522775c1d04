package com.belviro.android.hmt.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the chat screens.
 */
public class DateUtils {

    public static String longToString(long time, String format) throws ParseException {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * -1 when oldTime falls on the same day as newTime, 0 on the day before, 1 otherwise.
     */
    public static int isYeaterday(Date oldTime, Date newTime) throws ParseException {
        if (newTime == null) {
            newTime = new Date();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date today = format.parse(format.format(newTime));
        if (oldTime.getTime() >= today.getTime()) {
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (oldTime.getTime() >= calendar.getTimeInMillis()) {
            return 0;
        }
        return 1;
    }

    /**
     * The time of the "history" marker row: just before the message it stands above, so the
     * marker sorts ahead of it.
     */
    public static Date getHistoryEntityDate(Date date) {
        return new Date(date.getTime() - 1);
    }
}

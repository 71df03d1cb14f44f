/*
 * Turns a millisecond timestamp into display text. A time on the same calendar day as now becomes
 * a relative hours, minutes or seconds ago string, or a just-now string, from resources; any other
 * day is formatted with the given pattern, which formatTime fixes as yyyy-MM-dd'T'HH:mm.
 */
package evvavel.com.autoinsuranceandoridclient.ui.umeng;

import android.content.Context;

import evvavel.com.autoinsuranceandoridclient.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PrettyDate {
    public static String formatTime(Context context, long timeMillis) {
        return formatTimeWithPattern(context, timeMillis, "yyyy-MM-dd'T'HH:mm");
    }

    public static String formatTimeWithPattern(Context context, long timeMillis, String pattern) {
        String timeStr = "";
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(timeMillis);

        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(today);
        Calendar otherCal = Calendar.getInstance();
        otherCal.setTime(otherDay);

        if (todayCal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR)
                && (todayCal.get(Calendar.DAY_OF_MONTH) == otherCal.get(Calendar.DAY_OF_MONTH))
                && todayCal.get(Calendar.MONTH) == otherCal.get(Calendar.MONTH)) {
            // Splits the gap into whole units: 3,725,000 ms gives 3725 s, so hour 1, minute 2,
            // second 5, and the largest nonzero unit wins, here the hour text with 1. A later time
            // on the same day gives negative or zero parts, so it falls through to just-now.
            long seconds = (today.getTime() - otherDay.getTime()) / 1000;
            int hour = (int) (seconds / 3600);
            int second = (int) (seconds - hour * 60 * 60);
            int minute = second / 60;
            second = (int) (seconds - hour * 60 * 60 - minute * 60);

            if (hour > 0) {
                timeStr = String.format(context.getString(R.string.pdate_format_hour_before), hour);
            } else if (minute > 0) {
                timeStr = String.format(context.getString(R.string.pdate_format_min_before), minute);
            } else if (second > 0) {
                timeStr = String.format(context.getString(R.string.pdate_format_sec_before), second);
            } else {
                timeStr = context.getString(R.string.pdate_justnow);
            }
        } else {
            // Uses the default locale and time zone, as the Calendar comparison above does.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            timeStr = sdf.format(otherDay);
        }

        return timeStr;
    }
}

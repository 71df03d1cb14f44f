/*
 * Checks PrettyDate.formatTime. Times earlier today are shown in the largest whole unit, and a
 * time on another day is shown as a date. The default time zone is changed so that it is noon now,
 * and restored after the test.
 */
package evvavel.com.autoinsuranceandoridclient;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evvavel.com.autoinsuranceandoridclient.ui.umeng.PrettyDate;

@RunWith(RobolectricTestRunner.class)
public class PrettyDateTest {

    /**
     * Captured when the test instance is built, so restoreZone() can put it back.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void sameDayShowsLargestUnitOtherDayTheDate() {
        // a zone where it is noon now, so every time below but the last is today
        long now = System.currentTimeMillis();
        // The offset is 43200 minus the seconds since UTC midnight, so local time is noon. For
        // example, 10:00 UTC is 36000 s, giving +7200 s, which is +02:00 and 12:00 local.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (43200 - now / 1000 % 86400))));
        Context context = RuntimeEnvironment.getApplication();
        // Each case is seconds ago and the expected text, truncated to a whole unit: 3725 s gives
        // 1 hour, and 119 s gives 1 minute.
        String[][] cases = {{"3725", "1小时前"}, {"3599", "59分钟前"}, {"119", "1分钟前"}, {"59", "59秒前"}, {"0", "刚刚"}};
        for (String[] c : cases) {
            assertEquals(c[1], PrettyDate.formatTime(context, System.currentTimeMillis() - Long.parseLong(c[0]) * 1000));
        }
        // 24 hours before noon falls on the previous local day, so the full date and time pattern
        // is expected.
        long yesterday = now - 86400000L;
        assertEquals(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(yesterday)),
                PrettyDate.formatTime(context, yesterday));
    }
}

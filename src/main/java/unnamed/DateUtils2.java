package unnamed;

import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    public static int getDayOfMonth(long timeStamp) {
        // Calendar uses the default time zone, so the same timestamp can give different fields on
        // differently configured devices.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        return calendar.get(Calendar.DATE);
    }

    public static int getYear(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        // 获取的月份是从0开始,今年日历的一月得到的是0,二月是1
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** The whole hours of a duration in milliseconds. */
    public static long getHours(long duration) {
        return duration / 3_600_000L;
    }

    /** The minutes past the whole hours of a duration in milliseconds. */
    public static long getMinutes(long duration) {
        return duration / 60_000L % 60;
    }
}

/*
 * Time and date formatting for chat screens, in the device's default time zone and locale.
 * Duration formatters append localized unit strings from the context held by ImManager, so
 * ImManager must already hold a context. The "today" and "same year" checks both start from
 * getTodayStartMillis and pick between time-only, date-only and full-date patterns.
 * getUtcTimestamp is the one method that formats in UTC.
 */
package unnamed;

import com.soltatra.im.chat.R;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils2 {

    public static String formatDuration(long durationMs) {
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second; zero units are skipped
        // and milliseconds are dropped, so anything under 1000 ms returns an empty string.
        long days = durationMs / (24 * 60 * 60 * 1000);
        long hours = (durationMs % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = (durationMs % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (durationMs % (60 * 1000)) / 1000;
        StringBuilder result = new StringBuilder();

        if (days != 0) result.append(days).append(ImManager.getInstance().getContext().getResources().getString(R.string.day));
        if (hours != 0) result.append(hours).append(ImManager.getInstance().getContext().getResources().getString(R.string.hour));
        if (minutes != 0) result.append(minutes).append(ImManager.getInstance().getContext().getResources().getString(R.string.minute));
        if (seconds != 0) result.append(seconds).append(ImManager.getInstance().getContext().getResources().getString(R.string.second));

        return result.toString();
    }

    public static boolean isToday(long timestamp) {
        long todayStart = getTodayStartMillis();

        // Today is the half-open window from local midnight to midnight plus 86400000 ms.
        return timestamp >= todayStart && timestamp < todayStart + 86400000L;
    }

    public static String formatHourMinute(long timestamp) {
        // A new formatter is built for each call; SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp);
    }

    /**
     * With no previous message a date header is always shown. Otherwise the calendar dates
     * (year, month and day) of the two local send times are compared.
     */
    public static boolean shouldShowDate(MsgBean currentMsg, MsgBean prevMsg) {

        if (prevMsg == null) return true;

        long currentTimestamp = currentMsg.getLocalSendTime();

        long prevTimestamp = prevMsg.getLocalSendTime();

        // Comparing the yyyyMMdd strings means 23:59 and 00:01 of the next day differ, while two
        // times on the same local date match.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return !dayFormat.format(new Date(currentTimestamp)).equals(dayFormat.format(new Date(prevTimestamp)));

    }

    public static boolean isSameYear(long timestamp) {
        long todayStart = getTodayStartMillis();
        Date date1 = new Date(todayStart);
        Date date2 = new Date(timestamp);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Compares the year of local midnight today with the timestamp's year, both read through
        // default-zone Calendars.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        if (isSameYear(timestamp)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
    }



    /**
     * 获取今天零点的毫秒数
     */
    public static long getTodayStartMillis() {
        // The current default-zone time with the hour, minute, second and millisecond zeroed gives
        // local midnight today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getUtcTimestamp() {
        // 创建SimpleDateFormat对象，并指定格式和时区为UTC
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The 'Z' in the pattern is literal text, so the formatter must be set to UTC for it to be
        // true; precision is whole seconds.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // 获取当前的UTC标准时间
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    public static int getDayOfMonth(long timestampMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestampMillis));
        // The day of the month is read in the default time zone.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatChatTime(long timestamp) {
        boolean isToday = isToday(timestamp);
        Date date = new Date(timestamp);
        // Three tiers: HH:mm for today, MM/dd HH:mm within the current year, and the full year
        // otherwise.
        if (isToday) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (isSameYear(timestamp)) {
            return new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date);
        }
    }


    public static String formatMinuteDuration(long durationMinute) {
        // Example: 1501 minutes gives 1 day, 1 hour and 1 minute; 0 returns an empty string.
        long days = durationMinute / (24 * 60); // 每天有 24 小时，每小时有 60 分钟
        long hours = (durationMinute % (24 * 60)) / 60; // 计算小时数
        long minutes = durationMinute % 60; // 计算分钟数
        StringBuilder result = new StringBuilder();

        if (days != 0) result.append(days).append(ImManager.getInstance().getContext().getResources().getString(R.string.day));
        if (hours != 0) result.append(hours).append(ImManager.getInstance().getContext().getResources().getString(R.string.hour));
        if (minutes != 0) result.append(minutes).append(ImManager.getInstance().getContext().getResources().getString(R.string.minute));

        return result.toString();
    }

    public static String formatMessageTime(long timestamp) {
        // Zero or negative timestamps give an empty string instead of a 1970 date.
        if (timestamp <= 0) return "";

        boolean isToday = isToday(timestamp);
        Date date = new Date(timestamp);
        if (isToday) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (isSameYear(timestamp)) {
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
        }
    }

}

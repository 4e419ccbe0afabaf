/*
 * Formats durations and elapsed times for display, and tracks the offset between the device and
 * server clocks. saveServerTime parses a server time with parseResponseDate and stores local minus
 * server time under one preference key. getServerTimeDifference reads that value back, and
 * getServerTime subtracts it from the current clock. parseResponseDate accepts a numeric epoch in
 * seconds or milliseconds, or an English HTTP-style date.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.soltatra.imsdk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils3 {
    public static int SECONDS_PER_DAY = 24 * 60 * 60;
    public static int SECONDS_PER_HOUR = 60 * 60;
    public static int SECONDS_PER_MINUTE = 60;

    /**
     * 格式化一段时间成为00:00:00的样式
     *
     * @param duration 单位秒
     */
    public static String formatDuration(int duration) {
        // Hours are not capped at 24. For example, 3725 seconds splits into hour 1, minute 2 and
        // second 5, giving 01:02:05.
        int hour = duration / 3600;
        int temp = duration - hour * 3600;
        int minute = temp / 60;
        int second = temp - minute * 60;
        StringBuffer buffer = new StringBuffer();
        // The hour part appears only when it is non-zero, so 65 seconds gives 01:05.
        if (hour > 0) {
            if (hour < 10) {
                buffer.append("0" + hour + ":");
            } else {
                buffer.append(hour + ":");
            }
        }
        if (minute > 0) {
            if (minute < 10) {
                buffer.append("0" + minute + ":");
            } else {
                buffer.append(minute + ":");
            }
        } else {
            buffer.append("00:");
        }
        if (second > 0) {
            if (second < 10) {
                buffer.append("0" + second);
            } else {
                buffer.append(second);
            }
        }
        // Zero seconds is written as 00 here, so 120 seconds gives 02:00.
        if (second == 0) {
            buffer.append("00");
        }
        return buffer.toString();
    }

    // HTTP日期格式
    public static final java.text.SimpleDateFormat HTTP_DATE_FORMAT =
            new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", java.util.Locale.ENGLISH);

    public static long parseDateTime(String date) throws java.text.ParseException {
        // A new formatter is made per call, using the device's default locale and time zone. Text
        // not matching yyyy-MM-dd HH:mm:ss throws ParseException.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date1 = format2.parse(date);
        return date1.getTime();
    }

    public static long getServerTimeDifference() {
        // Without a context the offset counts as 0, so getServerTime falls back to the device
        // clock.
        if(ImManager.getInstance().getContext()==null){
            return 0;
        }
        return PreferenceStore.getInstance(ImManager.getInstance().getContext()).getLong("server_time_difference", 0L);
    }

    /**
     * 保存服务器返回时间戳与本地时间的差值（毫秒级）
     *
     * @param serverTimeStr 服务器返回的时间戳字符串（毫秒级）
     */
    public static void saveServerTime(Context context, String serverTimeStr) {
        // A null string leaves the stored offset unchanged, while an empty or unparsable one
        // stores 0.
        if(serverTimeStr == null){
            return;
        }

        // 获取当前本地时间
        long localTime = System.currentTimeMillis();

        // 解析服务器时间戳（毫秒级）
        long serverTime = 0;
        if (!TextUtils.isEmpty(serverTimeStr)) {
            try {
                serverTime = parseResponseDate(serverTimeStr);
            } catch (Exception e) {
                // 保持默认值0
            }
        }

        // 计算时间差：本地时间 - 服务器时间
        // 存储差值而不是直接存储服务器时间，这样获取时可以用 currentTimeMillis - diff 得到准确的服务器时间
        long serverTimeDifference = (serverTime > 0) ? (localTime - serverTime) : 0;
        AppLogger.log("存储服务器时间差，localTime= " + localTime + ", serverTimeStr= " + serverTimeStr + ", serverTime= " + serverTime + ", diff= " + serverTimeDifference);

        // For example, local 1,000,500 and server 1,000,000 store 500, and getServerTime later
        // returns currentTimeMillis minus 500.
        PreferenceStore.getInstance(context).putLong("server_time_difference", serverTimeDifference, true); // 立即提交到磁盘
    }

    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumeric(String str) {
        // Any string that Long.parseLong accepts counts, including a sign as in -5 or +5.
        // Surrounding whitespace and values beyond the long range return false.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            Long.parseLong(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public static long getServerTime() {
        // A positive stored offset means the device clock is ahead, so subtracting it moves the
        // result back to server time.
        long diff = getServerTimeDifference();
        //得到当前服务器的时间
        return System.currentTimeMillis() - diff;
    }

    /**
     * 解析时间戳或HTTP日期格式为毫秒级时间戳
     * @param date 时间戳字符串（毫秒级数字）或HTTP日期格式字符串
     * @return 毫秒级时间戳
     * @throws java.text.ParseException 解析失败时抛出
     */
    public static synchronized long parseResponseDate(String date) throws java.text.ParseException {
        if (TextUtils.isEmpty(date)) {
            throw new java.text.ParseException("Date string is empty", 0);
        }
        // Trimming must come before isNumeric, which would reject a padded value such as " 123".
        date = date.trim();

        // 尝试直接解析为毫秒时间戳（数字格式）
        if (isNumeric(date)) {
            // Zero, negative or too-large numbers skip both returns and fall through to the HTTP
            // date parse below. That parse then throws for a plain number.
            try {
                long timestamp = Long.parseLong(date);
                // 判断是否为秒级时间戳（10位数字），如果是则转换为毫秒
                // 毫秒级时间戳通常为13位，秒级时间戳为10位
                if (timestamp > 0 && timestamp < 4102444800000L) { // 2100-01-01 的毫秒时间戳
                    // Positive values of 10,000,000,000 and above are taken as milliseconds, and
                    // smaller ones as seconds. So 1,700,000,000 becomes 1,700,000,000,000, while
                    // 1,700,000,000,000 is returned unchanged.
                    if (timestamp >= 10000000000L) {
                        // 已经是毫秒级时间戳，直接返回
                        AppLogger.i("parseResponseDate", "解析时间戳格式的date: " + date + " -> " + timestamp);
                        return timestamp;
                    } else {
                        // 可能是秒级时间戳，转换为毫秒级
                        AppLogger.i("parseResponseDate", "解析时间戳格式的date: " + date + " -> " + (timestamp * 1000));
                        return timestamp * 1000;
                    }
                }
            } catch (Exception e) {
                // 解析失败，尝试作为HTTP日期格式
                AppLogger.e("parseResponseDate", "时间戳解析失败，尝试日期格式解析: " + date);
            }
        }

        // 尝试解析为HTTP日期格式
        try {
            // HTTP_DATE_FORMAT is one shared SimpleDateFormat, which is not thread-safe; this
            // method's synchronized modifier serializes its use here. The English locale lets day
            // and month names parse whatever the device language.
            long timestamp = HTTP_DATE_FORMAT.parse(date).getTime();
            AppLogger.i("parseResponseDate", "解析HTTP日期格式的date: " + date + " -> " + timestamp);
            return timestamp;
        } catch (Exception e) {
            AppLogger.e("parseResponseDate", "日期解析失败: " + date + ", error: " + e.getMessage());
            // Logs and then rethrows the same exception, so callers such as saveServerTime see the
            // failure and fall back to 0.
            throw e;
        }
    }


    // 如果间隔小于1分钟,则不显示相对时间
    public static String formatRelativeTime(long deltaTime) {
        // 如果大于1天 则计算历史天数 按时间四舍五进算
        if (deltaTime > 24 * 60 * 60 * 1000) {
            // Rounds half-up to whole days: 36 hours leaves a 12-hour remainder and gives 2, while
            // 35 hours gives 1. Exactly one day fails the strict > test and is shown as 24 hours.
            long oldDaySeconds = deltaTime % (24 * 60 * 60 * 1000);
            if (oldDaySeconds >= 12 * 60 * 60 * 1000) {
                // The number and the localized unit are joined with no space between them.
                // ImManager's context must be set, or this call cannot fetch the string.
                return deltaTime / (24 * 60 * 60 * 1000) + 1 + ImManager.getInstance().getContext().getResources().getString(R.string.day);
            } else {
                return deltaTime / (24 * 60 * 60 * 1000) + ImManager.getInstance().getContext().getResources().getString(R.string.day);
            }
        }

        // 如果大于一小时 则计算 历史小时数 按时间四舍五进算
        if (deltaTime > 60 * 60 * 1000) {
            // Rounds half-up to hours: 90 minutes gives 2 and 89 minutes gives 1. Exactly one hour
            // falls through and is shown as 60 minutes.
            long oldDaySeconds = deltaTime % (60 * 60 * 1000);
            if (oldDaySeconds >= 30 * 60 * 1000) {
                return deltaTime / (60 * 60 * 1000) + 1 + ImManager.getInstance().getContext().getResources().getString(R.string.hour);
            } else {
                return deltaTime / (60 * 60 * 1000) + ImManager.getInstance().getContext().getResources().getString(R.string.hour);
            }
        }

        // 如果大于一分钟 则计算 历史分钟数 按时间四舍五进算
        if (deltaTime > 60 * 1000) {
            // A remainder of 30 seconds or more rounds up, so 90 seconds gives 2. A delta of one
            // minute or less, including zero and negative values, returns an empty string.
            long oldDaySeconds = deltaTime % (60 * 1000);
            if (oldDaySeconds >= 30 * 1000) {
                return deltaTime / (60 * 1000) + 1 + ImManager.getInstance().getContext().getResources().getString(R.string.minute);
            } else {
                return deltaTime / (60 * 1000) + ImManager.getInstance().getContext().getResources().getString(R.string.minute);
            }
        }
        return "";
    }

}

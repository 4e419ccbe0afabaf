/*
 * Static helpers that find the running Application by reflection on the framework's
 * ActivityThread, map a storage type and an original flag to an error code string, and pull a
 * region out of a host name. The reflection helpers try the static field first and fall back to
 * the static method, and every reflection failure ends in null rather than an exception.
 */
package com.soltatra.base.oss.core.internal;

import android.app.Application;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {

    /**
     * 获得 ActivityThread
     * 从 ActivityThread.sCurrentActivityThread 静态字段
     */
    private static Object getActivityThreadInActivityThreadStaticField() {
        // Reads the non-public static field directly, which is why setAccessible is needed; any
        // reflection error returns null so getActivityThread can try the method route.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field sCurrentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticField: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * 获得 ActivityThread
     * 优先从 ActivityThread.sCurrentActivityThread 静态字段，然后再使用 ActivityThread.currentActivityThread() 静态方法
     */
    private static Object getActivityThread() {
        Object activityThread = getActivityThreadInActivityThreadStaticField();
        if (activityThread != null) {
            return activityThread;
        }
        return getActivityThreadInActivityThreadStaticMethod();
    }

    /**
     * 获得 ActivityThread
     * 从 ActivityThread.currentActivityThread 静态方法
     */
    private static Object getActivityThreadInActivityThreadStaticMethod() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method sCurrentActivityThreadField = activityThreadClass.getMethod("currentActivityThread");
            return sCurrentActivityThreadField.invoke(null);
        } catch (Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticMethod: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * 根据存储类型获取媒体错误码
     *
     * @param oss 存储类型
     */
    public static String getMediaErrorWithStorageType(String oss, boolean isOriginal) {
        // Each known type maps to a fixed pair, e.g. TYPE_ALI with isOriginal true gives "30" and
        // false gives "31"; an unknown type gives an empty string, and a null oss throws
        // NullPointerException from the string switch.
        switch (oss) {
            case OssType.TYPE_AWS:
                return isOriginal ? "20" : "21";
            case OssType.TYPE_ALI:
                return isOriginal ? "30" : "31";
            case OssType.TYPE_QCLOUD:
                return isOriginal ? "40" : "41";
            case OssType.TYPE_HUAWEI:
                return isOriginal ? "50" : "51";
            case OssType.TYPE_MINIO:
                return isOriginal ? "10" : "11";
            default:
                return "";
        }
    }


    /**
     * 主机头解析出区域
     */
    public static String getRegion(String host) {

        if (TextUtils.isEmpty(host)) {
            return "";
        }
        // Strips the AWS domain suffix and keeps the text after the last dot, e.g.
        // "s3.us-west-2.amazonaws.com" becomes "s3.us-west-2" and then "us-west-2"; a host with no
        // dot is returned whole, since lastIndexOf gives -1.
        host = host.replace(".amazonaws.com", "");
        host = host.substring(host.lastIndexOf(".") + 1);
        return host;
    }

    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");

            // Null only when both the field and the method lookups failed; otherwise
            // getApplication is invoked reflectively on the instance found.
            Object activityThread = getActivityThread();
            if (activityThread == null) {
                return null;
            }
            Object app = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (app == null) {
                return null;
            }
            return (Application) app;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

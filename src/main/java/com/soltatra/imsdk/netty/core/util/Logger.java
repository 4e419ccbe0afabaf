/*
 * Writes tagged log lines through LoganHelper, prefixing each message with the calling class,
 * method and line, and attaching the TCP client's current host and port. Each public method builds
 * the tag from the stack, so it must call generateTag directly. ePush also asks LoganHelper to
 * publish today's log right after writing.
 */
package com.soltatra.imsdk.netty.core.util;

import com.soltatra.imsdk.netty.core.client.NettyTcpClient;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import unnamed.ImManager;
import unnamed.LoganHelper;

/**
 *   @desc : 日志工具类
 */
public class Logger {

    /**
     * Fixed tag passed to LoganHelper with every entry; the caller's location goes into the
     * message text instead.
     */
    private static final String TAG = "『IM-NETTY』";

    /**
     * 打印info日志
     *
     * @param msg 日志内容
     */
    public static void i(String msg) {
        String tag = generateTag();
        LoganHelper.getInstance().writeNettyDetailedLog(TAG, NettyTcpClient.getInstance().getCurrentHost(),
                NettyTcpClient.getInstance().getCurrentPort(), tag + msg);
    }

    private static String generateTag() {
        // Index 0 is this method and index 1 is the public logging method, so index 2 is the code
        // that called the logger; any extra wrapper in between would make the tag point at the
        // wrong frame.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(Line:%d):  ";
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        return tag;
    }

    private Logger() {

    }

    /**
     * 打印debug日志
     *
     * @param msg 日志内容
     */
    public static void d(String msg) {
        String tag = generateTag();
    }

    /**
     * 实时发送错误日志
     *
     * @param msg 日志内容
     */
    public static void ePush(String msg) {
        String tag = generateTag();
        LoganHelper.getInstance().writeNettyDetailedLog(TAG, NettyTcpClient.getInstance().getCurrentHost(),
                NettyTcpClient.getInstance().getCurrentPort(), tag + msg);
        // Publishing is requested only after the message has been written, and null is passed as
        // the only argument.
        LoganHelper.getInstance().publishTodayLog(null);
    }

    /**
     * 打印error日志
     *
     * @param msg 日志内容
     */
    public static void e(String msg) {
        String tag = generateTag();
        LoganHelper.getInstance().writeNettyDetailedLog(TAG, NettyTcpClient.getInstance().getCurrentHost(),
                NettyTcpClient.getInstance().getCurrentPort(), tag + msg);
    }


    private static void writeLog(String fileName, String msg) {
        String logPath = ImManager.getInstance().getContext().getExternalFilesDir("log").getPath();
        try {
            File parent = new File(logPath);
            if (!parent.exists()) {
                parent.mkdirs();
            }
            Writer writer = new FileWriter(logPath +
                    "/" + fileName, true);
            writer.write(msg + "\r\n");
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

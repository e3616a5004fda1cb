package com.nd.cloudatlas.log;

import android.text.TextUtils;

/**
 * 日志代理。默认不输出日志。
 */
public final class LogProxy {

    private static ILogInterface sLogger = new AndroidLogImpl();
    private static boolean sIsLogEnabled = false;

    private LogProxy() {

    }

    /**
     * 设置日志代理。
     *
     * @param logger 日志
     */
    public static void setLogger(ILogInterface logger) {
        // Null is ignored, so sLogger is never null and the calls below need no check.
        if (logger != null) {
            LogProxy.sLogger = logger;
        }
    }

    /**
     * 设置是否开启日志，默认不开启，该开关只对d和w有效
     *
     * @param isLogEnabled 是否开启
     */
    public static void setIsLogEnabled(boolean isLogEnabled) {
        LogProxy.sIsLogEnabled = isLogEnabled;
    }

    /**
     * 频率最高的日志，一般调试用。默认不输出。
     *
     * @param msg 调试信息
     */
    public static void d(String msg) {
        // TextUtils.isEmpty treats null as empty, so null or empty messages are dropped silently.
        if (sIsLogEnabled && !TextUtils.isEmpty(msg)) {
            sLogger.d(msg);
        }
    }

    /**
     * 警告日志，默认不输出。
     *
     * @param msg 警告信息
     */
    public static void w(String msg) {
        if (sIsLogEnabled && !TextUtils.isEmpty(msg)) {
            sLogger.w(msg);
        }
    }

    /**
     * 错误日志，默认输出。
     *
     * @param msg 错误信息
     */
    public static void e(String msg) {
        // Error logs skip the enable switch and print even when logging is off.
        if (!TextUtils.isEmpty(msg)) {
            sLogger.e(msg);
        }
    }

    /**
     * 错误日志，默认输出。
     *
     * @param msg 错误信息
     * @param tr  异常
     */
    public static void e(String msg, Throwable tr) {
        // An empty message drops the throwable too, so it is never logged.
        if (!TextUtils.isEmpty(msg)) {
            sLogger.e(msg, tr);
        }
    }
}

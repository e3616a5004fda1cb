/*
 * Holds one process-wide debug switch in a static field, off at start; each read logs a warning
 * while the switch is on, and that warning appears only when LogProxy logging is enabled.
 */
package com.nd.cloudatlas.debug;

import com.nd.cloudatlas.log.LogProxy;

/**
 * 调试帮助类。
 * <p/>
 * 调试模式时会抛出异常。
 */
public class DebugHelper {

    /**
     * Not volatile, so a change made on one thread has no guaranteed visibility to reads on
     * another.
     */
    private static boolean sIsDebugMode = false;

    /**
     * 是否调试模式。
     *
     * @return 是否调试模式
     */
    public static boolean isDebugMode() {
        if (sIsDebugMode) {
            LogProxy.w("云图SDK处于调试模式（只用于本地开发调试），会抛出异常，正式版本千万不要开启调试模式");
        }
        return sIsDebugMode;
    }

    /**
     * 设置调试模式开关。
     *
     * @param isDebugMode 开关
     */
    public static void setIsDebugMode(boolean isDebugMode) {
        sIsDebugMode = isDebugMode;
    }
}

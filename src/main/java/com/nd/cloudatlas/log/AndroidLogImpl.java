/*
 * Forwards each log level to android.util.Log under one fixed tag, so filtering Logcat by that tag
 * shows every message from this logger.
 */
package com.nd.cloudatlas.log;

import android.util.Log;

/**
 * Android 的日志实现。
 */
public final class AndroidLogImpl implements ILogInterface {

    private static final String LOG_TAG = "CloudAtlas";

    @Override
    public void d(String msg) {
        Log.d(LOG_TAG, msg);
    }

    @Override
    public void w(String msg) {
        Log.w(LOG_TAG, msg);
    }

    @Override
    public void e(String msg) {
        Log.e(LOG_TAG, msg);
    }

    @Override
    public void e(String msg, Throwable throwable) {
        Log.e(LOG_TAG, msg, throwable);
    }
}

/*
 * Pins down how LogProxy routes messages. With logging on, each level goes to android.util.Log
 * under the CloudAtlas tag; with it off, only errors get through. Empty or null messages are
 * dropped. A custom ILogInterface replaces Android output, and setLogger(null) leaves the current
 * logger in place. ShadowLog captures the output for comparison.
 */
package com.nd.cloudatlas.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogProxyTest {

    /**
     * LogProxy keeps static state, so the switch and the default AndroidLogImpl logger are
     * restored after each test.
     */
    @After
    public void tearDown() {
        LogProxy.setIsLogEnabled(false);
        LogProxy.setLogger(new AndroidLogImpl());
    }

    /**
     * Turns captured CloudAtlas entries into "type:msg;" pairs in arrival order, so one string
     * comparison checks level, text and order; for example, a debug call with "x" gives "3:x;"
     * because Log.DEBUG is 3.
     */
    private static String logged() {
        StringBuilder builder = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CloudAtlas")) {
            builder.append(item.type).append(':').append(item.msg).append(';');
        }
        return builder.toString();
    }

    @Test
    public void writesEachLevelUnderTagWhenEnabled() {
        LogProxy.setIsLogEnabled(true);
        LogProxy.d("debug");
        LogProxy.w("warn");
        LogProxy.e("error");
        assertEquals(Log.DEBUG + ":debug;" + Log.WARN + ":warn;" + Log.ERROR + ":error;", logged());
    }

    @Test
    public void dropsDebugWarnWhenDisabledAndEmptyMessages() {
        LogProxy.d("debug");
        LogProxy.w("warn");
        LogProxy.e("error");
        LogProxy.setIsLogEnabled(true);
        // Logging is on now, yet null and empty messages are still dropped at every level,
        // including the error form with a throwable.
        LogProxy.d(null);
        LogProxy.w("");
        LogProxy.e(null);
        LogProxy.e("", new RuntimeException());
        assertEquals(Log.ERROR + ":error;", logged());
    }

    @Test
    public void setLoggerHandsOnCallsAndIgnoresNull() {
        final List<String> calls = new ArrayList<>();
        LogProxy.setLogger(new ILogInterface() {
            @Override
            public void d(String msg) {
                calls.add("d " + msg);
            }

            @Override
            public void w(String msg) {
                calls.add("w " + msg);
            }

            @Override
            public void e(String msg) {
                calls.add("e " + msg);
            }

            @Override
            public void e(String msg, Throwable throwable) {
                calls.add("e " + msg + " " + throwable.getMessage());
            }
        });
        LogProxy.setLogger(null);
        LogProxy.setIsLogEnabled(true);
        LogProxy.d("1");
        LogProxy.w("2");
        LogProxy.e("3");
        LogProxy.e("4", new RuntimeException("boom"));
        assertEquals("[d 1, w 2, e 3, e 4 boom]", calls.toString());
        assertEquals("", logged());
    }
}

/*
 * Checks that the debug switch starts off and reports what was set. It also checks that turning it
 * on logs exactly one warning under the CloudAtlas tag. Robolectric lets ShadowLog capture the
 * android.util.Log output.
 */
package com.nd.cloudatlas.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.nd.cloudatlas.log.LogProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugHelperTest {

    /**
     * Both switches are static, so they are turned off after each test; otherwise a later test
     * would start in debug or logging mode.
     */
    @After
    public void tearDown() {
        DebugHelper.setIsDebugMode(false);
        LogProxy.setIsLogEnabled(false);
    }

    @Test
    public void followsSwitchAndWarnsWhenOn() {
        LogProxy.setIsLogEnabled(true);
        assertFalse(DebugHelper.isDebugMode());
        assertTrue(ShadowLog.getLogsForTag("CloudAtlas").isEmpty());
        DebugHelper.setIsDebugMode(true);
        assertTrue(DebugHelper.isDebugMode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CloudAtlas");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
    }
}

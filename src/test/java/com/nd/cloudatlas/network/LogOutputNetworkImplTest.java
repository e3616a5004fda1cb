/*
 * Checks the logging network stub. Sending collected data logs the size of each list and the whole
 * data object, then answers the preset result the first time and true after that. Every other call
 * answers null or false.
 */
package com.nd.cloudatlas.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nd.cloudatlas.data.CollectedData;
import com.nd.cloudatlas.log.LogProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogOutputNetworkImplTest {

    @After
    public void tearDown() {
        LogProxy.setIsLogEnabled(false);
    }

    @Test
    public void logsDataAndAnswersResultThenTrue() {
        // The send counter is static and shared between instances, so it is zeroed here to make
        // the next call the first send.
        LogOutputNetworkImpl.sSendCount = 0;
        LogProxy.setIsLogEnabled(true);
        CollectedData data = new CollectedData();
        data.getSessionList().add("s1");
        data.getSessionList().add("s2");
        data.getEventList().add("click");
        LogOutputNetworkImpl network = new LogOutputNetworkImpl();
        network.setResult(false);
        assertFalse(network.sendCollectedData(data));
        assertTrue(network.sendCollectedData(data));
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CloudAtlas")) {
            logs.add(item.msg);
        }
        // Expected messages must match the stub's text character for character; the sizes 2, 1 and
        // 0 come from the two sessions, one event and no errors added above.
        assertTrue(logs.contains("Send data Sesisson size 2"));
        assertTrue(logs.contains("Send data EventList size 1"));
        assertTrue(logs.contains("Send data ErrorList size 0"));
        assertTrue(logs.contains("Send data " + data));
        assertTrue(data.toString().contains("[s1, s2]"));
        assertTrue(data.toString().contains("[click]"));
        // The result is logged last, so the final captured line reports the answer to the second
        // send.
        assertEquals("Send result true", logs.get(logs.size() - 1));
    }

    @Test
    public void otherCallsAnswerNullOrFalse() {
        INetwork network = new LogOutputNetworkImpl();
        assertNull(network.getServeConfig());
        assertNull(network.getVTrackConfig());
        assertFalse(network.isVTrackConfigEnable("token"));
        assertFalse(network.sendSnapshot("data"));
        assertNull(network.getEventBindings("pkg", "1.0"));
        assertNull(network.getCsSession());
        assertNull(network.uploadImage("/tmp/a.png"));
    }
}

/*
 * Uses the SDK the way an app would. It turns on logging and debug mode, then writes values
 * through one persistence object and reads them through a second to show that the storage is
 * shared. Last, it sends one CollectedData twice through the logging network stub.
 */
package com.nd.cloudatlas.example;

import android.content.Context;

import com.nd.cloudatlas.data.CollectedData;
import com.nd.cloudatlas.debug.DebugHelper;
import com.nd.cloudatlas.log.LogProxy;
import com.nd.cloudatlas.network.LogOutputNetworkImpl;
import com.nd.cloudatlas.persist.IPersist;
import com.nd.cloudatlas.persist.SharedPreferencePersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * 示例：像应用一样使用SDK，在Robolectric下运行，Android日志打印到标准输出。
 */
@RunWith(RobolectricTestRunner.class)
public class CloudAtlasExample {

    @Test
    public void run() {
        // Sends captured Android log lines to standard output, so the SDK's messages appear in the
        // test run alongside the println lines.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication().getApplicationContext();

        LogProxy.setIsLogEnabled(true);
        DebugHelper.setIsDebugMode(true);
        System.out.println("debug mode: " + DebugHelper.isDebugMode());

        IPersist persist = new SharedPreferencePersist(context);
        persist.saveSdkVersion("1.0.0");
        persist.saveCurrentData("{\"event\":\"app_start\"}");
        IPersist reader = new SharedPreferencePersist(context);
        System.out.println("sdk version: " + reader.querySdkVersion());
        System.out.println("current data: " + reader.queryCurrentData());

        CollectedData data = new CollectedData();
        data.getSessionList().add("session-1");
        data.getEventList().add("click:login");
        data.getEventList().add("click:buy");
        data.getDeviceList().add("phone");
        LogOutputNetworkImpl network = new LogOutputNetworkImpl();
        // LogOutputNetworkImplTest shows that, with the static send counter at zero, the first
        // send answers this preset result and the next one answers true.
        network.setResult(false);
        System.out.println("first send: " + network.sendCollectedData(data));
        System.out.println("second send: " + network.sendCollectedData(data));
    }
}

/*
 * Implements the network interface by only writing debug logs: sendCollectedData logs the sizes of
 * the collected lists and returns a scripted result, while every other method logs its call and
 * returns null or false without any I/O.
 */
package com.nd.cloudatlas.network;

import com.nd.cloudatlas.data.CollectedData;
import com.nd.cloudatlas.data.ServeConfig;
import com.nd.cloudatlas.data.vtrack.BindingEvent;
import com.nd.cloudatlas.log.LogProxy;

import java.util.List;

/**
 * 输出日志
 */
public final class LogOutputNetworkImpl implements INetwork {

    /**
     * Static and package-visible, so one count is shared by all instances in the process; creating
     * a new instance does not reset it.
     */
    static int sSendCount = 0;
    /**
     * Returned only by the very first send across all instances, so calling setResult after that
     * first send changes nothing unless sSendCount is reset.
     */
    private boolean result = true;

    @Override
    public boolean sendCollectedData(CollectedData data) {
        // data and each list getter must be non-null or these lines throw; the messages are built
        // even when LogProxy logging is off, since the switch is checked only inside d.
        LogProxy.d("Send data Sesisson size " + data.getSessionList().size());
        LogProxy.d("Send data LoginHis size " + data.getLoginHisList().size());
        LogProxy.d("Send data EventList size " + data.getEventList().size());
        LogProxy.d("Send data ErrorList size " + data.getErrorList().size());
        LogProxy.d("Send data DeviceList size " + data.getDeviceList().size());

        LogProxy.d("Send data " + data.toString());

        // Because sSendCount stops at 1, this branch holds for the second and all later calls.
        if (sSendCount == 1) {
            // 第二次起返回成功
            LogProxy.d("Send result true");
            return true;
        }
        // Example: the first call moves the count from 0 to 1 and returns result; the second sees
        // 1 and returns true without incrementing.
        sSendCount++;

        LogProxy.d("Send result " + result);
        return result;
    }

    @Override
    public ServeConfig getServeConfig() {
        LogProxy.d("queryServeConfig ");
        return null;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getVTrackConfig() {
        LogProxy.d("getVTrackConfig ");
        return null;
    }

    @Override
    public boolean isVTrackConfigEnable(String token) {
        LogProxy.d("isVTrackConfigEnable, tokenCode" + token);
        return false;
    }

    @Override
    public boolean sendSnapshot(String data) {
        LogProxy.d("sendSnapshot ");
        return false;
    }

    @Override
    public List<BindingEvent> getEventBindings(String packageName, String versionName) {
        LogProxy.d("getEventBindings, pkgName = " + packageName + ", versionName = " + versionName);
        return null;
    }

    @Override
    public String getCsSession() {
        LogProxy.d("getCsSession ");
        return null;
    }

    @Override
    public String uploadImage(String filePath) {
        LogProxy.d("uploadImage, filePath = " + filePath);
        return null;
    }
}

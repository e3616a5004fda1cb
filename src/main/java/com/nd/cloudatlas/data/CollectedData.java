/*
 * Holds one send's worth of collected records in five untyped lists: sessions, login history,
 * events, errors and devices. Callers fill them through the getters. The lists are created empty
 * with the object and are never replaced.
 */
package com.nd.cloudatlas.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次发送的采集数据。
 */
public class CollectedData {

    private final List<Object> mSessionList = new ArrayList<>();
    private final List<Object> mLoginHisList = new ArrayList<>();
    private final List<Object> mEventList = new ArrayList<>();
    private final List<Object> mErrorList = new ArrayList<>();
    private final List<Object> mDeviceList = new ArrayList<>();

    /**
     * Returns the live field rather than a copy, so adding to it changes what a later send or
     * toString sees.
     */
    public List<Object> getSessionList() {
        return mSessionList;
    }

    public List<Object> getLoginHisList() {
        return mLoginHisList;
    }

    public List<Object> getEventList() {
        return mEventList;
    }

    public List<Object> getErrorList() {
        return mErrorList;
    }

    public List<Object> getDeviceList() {
        return mDeviceList;
    }

    @Override
    public String toString() {
        return "CollectedData{sessionList=" + mSessionList
                + ", loginHisList=" + mLoginHisList
                + ", eventList=" + mEventList
                + ", errorList=" + mErrorList
                + ", deviceList=" + mDeviceList + "}";
    }
}

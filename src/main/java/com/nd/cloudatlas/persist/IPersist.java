/*
 * Stores SDK state as strings in separate slots: SDK version, current, pending and sending data,
 * environment, server config and visual-tracking config. Every slot has save and query, every slot
 * except the version has delete, and reset clears them all.
 */
package com.nd.cloudatlas.persist;

/**
 * 持久化层接口。
 */
public interface IPersist {

    void saveSdkVersion(String data);

    String querySdkVersion();

    void reset();

    void saveCurrentData(String data);

    String queryCurrentData();

    void deleteCurrentData();

    void savePendingData(String data);

    String queryPendingData();

    void deletePendingData();

    void saveSendingData(String data);

    String querySendingData();

    void deleteSendingData();

    void saveCurrentEnv(String data);

    String queryCurrentEnv();

    void deleteCurrentEnv();

    void forceSave();

    void saveServeConfig(String data);

    String queryServeConfig();

    void deleteServeConfig();

    void saveVTrackConfig(String data);

    String queryVTrackConfig();

    void deleteVTrackConfig();
}

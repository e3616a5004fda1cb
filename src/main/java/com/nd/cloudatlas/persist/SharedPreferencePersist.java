/*
 * Keeps each piece of SDK state as one string under a fixed key in a single private
 * SharedPreferences file, with save, query and delete methods per key built on three private
 * helpers. Every write uses commit, which finishes synchronously before returning, so forceSave
 * needs no work and the lint warning about apply is suppressed. Queries return null for absent
 * keys, and reset wipes every key in the file, including version, environment and both configs.
 */
package com.nd.cloudatlas.persist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.nd.cloudatlas.log.LogProxy;

/**
 * SharedPreferences作为持久化层
 */
@SuppressLint("ApplySharedPref")
public final class SharedPreferencePersist implements IPersist {

    /**
     * Changing this name makes the class read a different file, so values saved under the old name
     * are no longer found.
     */
    private static final String NAME = "cloud_atlas";
    /**
     * These key strings are what is stored on disk; renaming any of them loses access to values
     * saved under the old key.
     */
    private static final String KEY_SDK_VER = "sdk_ver";
    private static final String KEY_CURRENT_ENV = "current_env";
    private static final String KEY_CURRENT_DATA = "current";
    private static final String KEY_SENDING_DATA = "sending";
    private static final String KEY_PENDING_DATA = "pending";
    private static final String KEY_SERVE_CONFIG = "serve_config";
    private static final String KEY_V_TRACK_CONFIG = "v_track_config";

    /**
     * Obtained once in the constructor and reused by every method.
     */
    private final SharedPreferences mSharedPreferences;

    public SharedPreferencePersist(Context context) {
        // MODE_PRIVATE keeps the file readable only by the calling app; context must be non-null.
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveSdkVersion(String data) {
        saveData(KEY_SDK_VER, data);
    }

    @Override
    public String querySdkVersion() {
        return queryData(KEY_SDK_VER);
    }

    @Override
    public void reset() {
        // Blocks until the emptied file is written; afterwards every query returns null until the
        // next save.
        mSharedPreferences.edit().clear().commit();
    }

    @Override
    public void saveCurrentData(String data) {
        saveData(KEY_CURRENT_DATA, data);
    }

    @Override
    public String queryCurrentData() {
        return queryData(KEY_CURRENT_DATA);
    }

    @Override
    public void deleteCurrentData() {
        deleteData(KEY_CURRENT_DATA);
    }

    @Override
    public void savePendingData(String data) {
        saveData(KEY_PENDING_DATA, data);
    }

    @Override
    public String queryPendingData() {
        return queryData(KEY_PENDING_DATA);
    }

    @Override
    public void deletePendingData() {
        deleteData(KEY_PENDING_DATA);
    }

    @Override
    public void saveSendingData(String data) {
        saveData(KEY_SENDING_DATA, data);
    }

    @Override
    public String querySendingData() {
        return queryData(KEY_SENDING_DATA);
    }

    @Override
    public void deleteSendingData() {
        deleteData(KEY_SENDING_DATA);
    }

    @Override
    public void saveCurrentEnv(String data) {
        saveData(KEY_CURRENT_ENV, data);
    }

    @Override
    public String queryCurrentEnv() {
        return queryData(KEY_CURRENT_ENV);
    }

    @Override
    public void deleteCurrentEnv() {
        deleteData(KEY_CURRENT_ENV);
    }

    /**
     * Nothing to flush, because saveData and deleteData already commit each change synchronously.
     */
    @Override
    public void forceSave() {
        // do nothing
    }

    private void saveData(String key, String data) {
        // The full value goes into debug output whenever LogProxy logging is on, and the message
        // string is built even when it is off.
        LogProxy.d("持久化数据到sp文件:" + NAME + ", key = " + key + ", value = " + data);
        // commit runs on the calling thread, so calling this from the main thread blocks it on
        // disk I/O.
        mSharedPreferences.edit().putString(key, data).commit();
    }

    private String queryData(String key) {
        // The null default lets callers tell a missing key apart from a stored empty string.
        return mSharedPreferences.getString(key, null);
    }

    private void deleteData(String key) {
        // Removing a key that is absent leaves the file unchanged and raises no error.
        mSharedPreferences.edit().remove(key).commit();
    }

    @Override
    public void saveServeConfig(String data) {
        saveData(KEY_SERVE_CONFIG,data);
    }

    @Override
    public String queryServeConfig() {
        return queryData(KEY_SERVE_CONFIG);
    }

    @Override
    public void deleteServeConfig() {
        deleteData(KEY_SERVE_CONFIG);
    }

    @Override
    public void saveVTrackConfig(String data) {
        saveData(KEY_V_TRACK_CONFIG, data);
    }

    @Override
    public String queryVTrackConfig() {
        return queryData(KEY_V_TRACK_CONFIG);
    }

    @Override
    public void deleteVTrackConfig() {
        deleteData(KEY_V_TRACK_CONFIG);
    }
}

/*
 * Contract for the network side: sending collected data and snapshots, fetching server and
 * visual-tracking config, event bindings and a session, and uploading an image by file path.
 */
package com.nd.cloudatlas.network;

import com.nd.cloudatlas.data.CollectedData;
import com.nd.cloudatlas.data.ServeConfig;
import com.nd.cloudatlas.data.vtrack.BindingEvent;

import java.util.List;

/**
 * 网络层接口。
 */
public interface INetwork {

    boolean sendCollectedData(CollectedData data);

    ServeConfig getServeConfig();

    String getVTrackConfig();

    boolean isVTrackConfigEnable(String token);

    boolean sendSnapshot(String data);

    List<BindingEvent> getEventBindings(String packageName, String versionName);

    String getCsSession();

    String uploadImage(String filePath);
}
